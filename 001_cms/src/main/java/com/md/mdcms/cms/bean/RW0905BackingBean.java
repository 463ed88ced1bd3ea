package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * RW0905 submenu -
 * 
 * Backing bean for (JSPTUL)
 */
public class RW0905BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /** I - User Name */
    private StringField mduser; //I - User Name

    /** I - Description */
    private StringField mddesc;//I - Description

    /** Extern user ID */
    private StringField upextu; //I - Extern user ID

    /** Security group of user */
    private StringField mdsgrp;//I - Security group of user

    /**
     * Default Constructor: allows an instance of {@linkplain RW0905BackingBean}
     * to be created.
     */
    public RW0905BackingBean() {
        // All four fields stay null until their setters run.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0905BackingBean}
     * to be created from another instance of {@linkplain RW0905BackingBean}
     * 
     * @param originator - The {@linkplain RW0905BackingBean} instance to
     *            initialise from.
     */
    public RW0905BackingBean(RW0905BackingBean originator) {
        // This constructor assigns none of the fields declared here itself; any copying is left to
        // Bean.
        super(originator);
    }

    /**
     * @return Returns the mduser.
     */
    public StringField getMduser() {
        // This returns the stored object itself, so edits made through it change this bean.
        return mduser;
    }

    /**
     * @param mduser The mduser to set.
     */
    public void setMduser(StringField mduser) {
        this.mduser = mduser;
    }

    /**
     * @return Returns the mddesc.
     */
    public StringField getMddesc() {
        // Here the description property is mddesc. RW0906BackingBean names the same column updesc,
        // so bindings are not interchangeable.
        return mddesc;
    }

    /**
     * @param mddesc The mddesc to set.
     */
    public void setMddesc(StringField mddesc) {
        this.mddesc = mddesc;
    }

    /**
     * @return Returns the upextu.
     */
    public StringField getUpextu() {
        return upextu;
    }

    /**
     * @param upextu The upextu to set.
     */
    public void setUpextu(StringField upextu) {
        this.upextu = upextu;
    }

    /**
     * @return Returns the mdsgrp.
     */
    public StringField getMdsgrp() {
        return mdsgrp;
    }

    /**
     * @param mdsgrp The mdsgrp to set.
     */
    public void setMdsgrp(StringField mdsgrp) {
        this.mdsgrp = mdsgrp;
    }

}

package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * RW0906 submenu -
 * 
 * Backing bean for (JSPTUL)
 */
public class RW0906BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;


    /** I - User Name */
    private StringField mduser; //I - User Name

    /** I - Description */
    private StringField updesc;//I - Description

    /** Extern user ID */
    private StringField upextu; //I - Extern user ID

    /** Security group of user */
    private StringField mdsgrp;//I - Security group of user

    /**
     * Default Constructor: allows an instance of {@linkplain RW0906BackingBean}
     * to be created.
     */
    public RW0906BackingBean() {
        // All four fields stay null until their setters run.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0906BackingBean}
     * to be created from another instance of {@linkplain RW0906BackingBean}
     * 
     * @param originator - The {@linkplain RW0906BackingBean} instance to
     *            initialise from.
     */
    public RW0906BackingBean(RW0906BackingBean originator) {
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
     * @return Returns the updesc.
     */
    public StringField getUpdesc() {
        // Here the description property is updesc, not mddesc as in RW0905BackingBean. Bindings
        // must use getUpdesc/setUpdesc.
        return updesc;
    }

    /**
     * @param updesc The updesc to set.
     */
    public void setUpdesc(StringField updesc) {
        this.updesc = updesc;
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

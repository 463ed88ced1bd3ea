package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * RW0904 submenu -
 * 
 * Backing bean for (JSPTSKD)
 */
public class RW0904BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /** I - Task */
    private StringField mdtskt; // I - Task

    /**  Task Item Description */
    private StringField mddesc; //Task Item Description 

    /**
     * Default Constructor: allows an instance of {@linkplain RW0904BackingBean}
     * to be created.
     */
    public RW0904BackingBean() {
        // mdtskt and mddesc stay null until their setters run.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0904BackingBean}
     * to be created from another instance of {@linkplain RW0904BackingBean}
     * 
     * @param originator - The {@linkplain RW0904BackingBean} instance to
     *            initialise from.
     */
    public RW0904BackingBean(RW0904BackingBean originator) {
        // This constructor assigns neither field itself; any copying is left to Bean.
        super(originator);
    }

    /**
     * @return Returns the mdtskt.
     */
    public StringField getMdtskt() {
        // This returns the stored object itself, so edits made through it change this bean.
        return mdtskt;
    }

    /**
     * @param mdtskt The mdtskt to set.
     */
    public void setMdtskt(StringField mdtskt) {
        this.mdtskt = mdtskt;
    }

    /**
     * @return Returns the mddesc.
     */
    public StringField getMddesc() {
        return mddesc;
    }

    /**
     * @param mddesc The mddesc to set.
     */
    public void setMddesc(StringField mddesc) {
        this.mddesc = mddesc;
    }

}

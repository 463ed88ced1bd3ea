package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;

/**
 * RW0911 submenu -
 * 
 * Backing bean for (JSPTONL)
 */
public class RW0911BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /** I - Sort sequence */
    private NumberField mdsort; //I - Sort sequence

    /** I - Previously stored value of this field */
    private StringField mdsts; //I - Previously stored value of this field,

    /** I - Description of the value */
    private StringField mddesc; //I - Description of the value

    /** I - Flag - This is the last element in one or more select values */
    private CheckboxField mdends; //I - Flag - This is the last element in one or more select values

    /** I - Flag - The Password Policy text can use this value */
    private CheckboxField mdusep; //Flag - The Password Policy text can use this value

    /** I - Flag - A Security Group can use values with this flag for its own policy */
    private CheckboxField mduset;//I - Flag - A Security Group can use values with this flag for its own policy

    /**
     * Default Constructor: allows an instance of {@linkplain RW0911BackingBean}
     * to be created.
     */
    public RW0911BackingBean() {
        // All six fields stay null until their setters run.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0911BackingBean}
     * to be created from another instance of {@linkplain RW0911BackingBean}
     * 
     * @param originator - The {@linkplain RW0911BackingBean} instance to
     *            initialise from.
     */
    public RW0911BackingBean(RW0911BackingBean originator) {
        // This constructor assigns none of the fields declared here itself; any copying is left to
        // Bean.
        super(originator);
    }

    /**
     * @return Returns the mdsort.
     */
    public NumberField getMdsort() {
        // This returns the stored object itself, so edits made through it change this bean.
        return mdsort;
    }

    /**
     * @param mdsort The mdsort to set.
     */
    public void setMdsort(NumberField mdsort) {
        this.mdsort = mdsort;
    }

    /**
     * @return Returns the mdsts.
     */
    public StringField getMdsts() {
        return mdsts;
    }

    /**
     * @param mdsts The mdsts to set.
     */
    public void setMdsts(StringField mdsts) {
        this.mdsts = mdsts;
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

    /**
     * @return Returns the mdends.
     */
    public CheckboxField getMdends() {
        // mdends, mdusep and mduset are independent CheckboxFields. Nothing in this bean keeps
        // them consistent with each other.
        return mdends;
    }

    /**
     * @param mdends The mdends to set.
     */
    public void setMdends(CheckboxField mdends) {
        // This keeps the reference passed in. Passing null clears the flag, and getMdends then
        // returns null.
        this.mdends = mdends;
    }

    /**
     * @return Returns the mdusep.
     */
    public CheckboxField getMdusep() {
        return mdusep;
    }

    /**
     * @param mdusep The mdusep to set.
     */
    public void setMdusep(CheckboxField mdusep) {
        this.mdusep = mdusep;
    }

    /**
     * @return Returns the mduset.
     */
    public CheckboxField getMduset() {
        return mduset;
    }

    /**
     * @param mduset The mduset to set.
     */
    public void setMduset(CheckboxField mduset) {
        this.mduset = mduset;
    }


}

/*
 * Carries one history entry as seven host text fields: when it happened (date, time), who made it
 * (user and user description), and what changed (action, field, new value). Each is a StringField
 * with a plain getter and setter. None is created here, so each stays null until a caller or
 * MdUtil.newBean sets it.
 */
package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * A history row of RW0026.
 */
//CHECKSTYLE:OFF
public class RW0026BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Date */
    private StringField mddate;

    /** Time */
    private StringField mdtime;

    /** User */
    private StringField mduser;

    /** User description */
    private StringField mdusrd;

    /** Action */
    private StringField mdacod;

    /** Field */
    private StringField mdmfld;

    /** New value */
    private StringField mdtgtv;

    /**
     * Leaves every field null; MdUtil.newBean calls this by reflection and then fills each field
     * with an empty one.
     */
    public RW0026BackingBean() {
        super();
    }

    /**
     * Only passes the originator to the Bean constructor, so what the copy takes is decided there;
     * this class adds no copying of its own fields.
     */
    public RW0026BackingBean(RW0026BackingBean originator) {
        super(originator);
    }

    public StringField getMddate() {
        return mddate;
    }

    public void setMddate(StringField mddate) {
        this.mddate = mddate;
    }

    public StringField getMdtime() {
        return mdtime;
    }

    public void setMdtime(StringField mdtime) {
        this.mdtime = mdtime;
    }

    public StringField getMduser() {
        return mduser;
    }

    public void setMduser(StringField mduser) {
        this.mduser = mduser;
    }

    public StringField getMdusrd() {
        return mdusrd;
    }

    public void setMdusrd(StringField mdusrd) {
        this.mdusrd = mdusrd;
    }

    public StringField getMdacod() {
        return mdacod;
    }

    public void setMdacod(StringField mdacod) {
        this.mdacod = mdacod;
    }

    public StringField getMdmfld() {
        return mdmfld;
    }

    public void setMdmfld(StringField mdmfld) {
        this.mdmfld = mdmfld;
    }

    public StringField getMdtgtv() {
        return mdtgtv;
    }

    public void setMdtgtv(StringField mdtgtv) {
        this.mdtgtv = mdtgtv;
    }
}
// CHECKSTYLE:ON

/*
 * Holds one attachment row of a task as four host text fields: file name, date, user and a delete
 * field. Each is a StringField behind a plain getter and setter, and none is created here, so all
 * four stay null until set, for example by MdUtil.newBean.
 */
package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * An attachment row of the task (grid SFLATT).
 */
//CHECKSTYLE:OFF
public class RW00213BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** File name */
    private StringField mdattn;

    /** Date */
    private StringField mdattd;

    /** User */
    private StringField mdattu;

    /** Delete */
    private StringField delatt;

    /**
     * MdUtil.newBean creates rows through this no-argument constructor and then gives every
     * field-typed property an empty field.
     */
    public RW00213BackingBean() {
        super();
    }

    public RW00213BackingBean(RW00213BackingBean originator) {
        super(originator);
    }

    public StringField getMdattn() {
        return mdattn;
    }

    public void setMdattn(StringField mdattn) {
        this.mdattn = mdattn;
    }

    public StringField getMdattd() {
        return mdattd;
    }

    public void setMdattd(StringField mdattd) {
        this.mdattd = mdattd;
    }

    public StringField getMdattu() {
        return mdattu;
    }

    public void setMdattu(StringField mdattu) {
        this.mdattu = mdattu;
    }

    public StringField getDelatt() {
        return delatt;
    }

    public void setDelatt(StringField delatt) {
        this.delatt = delatt;
    }
}
// CHECKSTYLE:ON

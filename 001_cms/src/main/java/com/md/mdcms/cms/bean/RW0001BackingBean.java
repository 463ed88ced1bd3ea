/*
 * Project row. BaseBackingBean creates one per host row, by the class name com.md.mdcms.cms.bean
 * plus the grid bean's BEAN_NAME, and fills each field whose name equals a host column; a column
 * with no matching field is skipped. Each StringField gets that column's value plus the label and
 * input flag of the screen field with the same name, if the screen has one. So renaming a field
 * here stops that column from being filled.
 */
package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * A project row of RW0001.
 */
//CHECKSTYLE:OFF
public class RW0001BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Project */
    private StringField mdproj;

    /** Description */
    private StringField mmdsc;

    /** Active group */
    private StringField mdagp;

    /** User */
    private StringField mmuser;

    /** Status */
    private StringField mmsts;

    /** Priority */
    private StringField mmpri;

    /** Due date */
    private StringField mmedat;

    public RW0001BackingBean() {
        super();
    }

    /**
     * Copies all seven fields through Bean's reflective copy.
     */
    public RW0001BackingBean(RW0001BackingBean originator) {
        super(originator);
    }

    public StringField getMdproj() {
        return mdproj;
    }

    /**
     * These setters are not used when rows come from the host, because fill is called with
     * throughSetter false and sets the field directly.
     */
    public void setMdproj(StringField mdproj) {
        this.mdproj = mdproj;
    }

    public StringField getMmdsc() {
        return mmdsc;
    }

    public void setMmdsc(StringField mmdsc) {
        this.mmdsc = mmdsc;
    }

    public StringField getMdagp() {
        return mdagp;
    }

    public void setMdagp(StringField mdagp) {
        this.mdagp = mdagp;
    }

    public StringField getMmuser() {
        return mmuser;
    }

    public void setMmuser(StringField mmuser) {
        this.mmuser = mmuser;
    }

    public StringField getMmsts() {
        return mmsts;
    }

    public void setMmsts(StringField mmsts) {
        this.mmsts = mmsts;
    }

    public StringField getMmpri() {
        return mmpri;
    }

    public void setMmpri(StringField mmpri) {
        this.mmpri = mmpri;
    }

    public StringField getMmedat() {
        return mmedat;
    }

    public void setMmedat(StringField mmedat) {
        this.mmedat = mmedat;
    }
}
// CHECKSTYLE:ON

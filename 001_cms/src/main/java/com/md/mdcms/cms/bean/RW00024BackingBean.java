/*
 * Comment row with its creation date, time and user, three text lines and a comment number.
 * BaseBackingBean builds it by reflection from the grid bean's BEAN_NAME and fills it field by
 * field from the host's row map. When a button is pressed, each non-null field's value is sent
 * back under the same name it was filled by, so every text line travels as its own column.
 */
package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * A comment row (grid SFLCMT).
 */
//CHECKSTYLE:OFF
public class RW00024BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Created date */
    private StringField mdcdat;

    /** Created time */
    private StringField mdctim;

    /** User */
    private StringField mdcusr;

    /** Line 1 */
    private StringField mdlin1;

    /** Line 2 */
    private StringField mdlin2;

    /** Line 3 */
    private StringField mdlin3;

    /** Comment number */
    private StringField mdcmtn;

    public RW00024BackingBean() {
        super();
    }

    /**
     * The copy is shallow: Field.set copies references, so the copy and the originator share the
     * same StringField objects. Setting a value through one row therefore shows in the other.
     */
    public RW00024BackingBean(RW00024BackingBean originator) {
        super(originator);
    }

    public StringField getMdcdat() {
        return mdcdat;
    }

    public void setMdcdat(StringField mdcdat) {
        this.mdcdat = mdcdat;
    }

    public StringField getMdctim() {
        return mdctim;
    }

    public void setMdctim(StringField mdctim) {
        this.mdctim = mdctim;
    }

    public StringField getMdcusr() {
        return mdcusr;
    }

    public void setMdcusr(StringField mdcusr) {
        this.mdcusr = mdcusr;
    }

    public StringField getMdlin1() {
        return mdlin1;
    }

    public void setMdlin1(StringField mdlin1) {
        this.mdlin1 = mdlin1;
    }

    public StringField getMdlin2() {
        return mdlin2;
    }

    public void setMdlin2(StringField mdlin2) {
        this.mdlin2 = mdlin2;
    }

    public StringField getMdlin3() {
        return mdlin3;
    }

    public void setMdlin3(StringField mdlin3) {
        this.mdlin3 = mdlin3;
    }

    public StringField getMdcmtn() {
        return mdcmtn;
    }

    public void setMdcmtn(StringField mdcmtn) {
        this.mdcmtn = mdcmtn;
    }
}
// CHECKSTYLE:ON

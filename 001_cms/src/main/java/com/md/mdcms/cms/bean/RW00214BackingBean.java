package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;

/**
 * A line of the time details (grid SFLTD).
 */
//CHECKSTYLE:OFF
public class RW00214BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Time detail line */
    private StringField mdtlin;

    /** Flag - line break after this row */
    private CheckboxField mdtlbk;

    public RW00214BackingBean() {
        super();
    }

    public RW00214BackingBean(RW00214BackingBean originator) {
        super(originator);
    }

    public StringField getMdtlin() {
        return mdtlin;
    }

    public void setMdtlin(StringField mdtlin) {
        this.mdtlin = mdtlin;
    }

    public CheckboxField getMdtlbk() {
        return mdtlbk;
    }

    public void setMdtlbk(CheckboxField mdtlbk) {
        this.mdtlbk = mdtlbk;
    }
}
// CHECKSTYLE:ON

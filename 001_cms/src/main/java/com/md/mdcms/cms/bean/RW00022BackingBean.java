package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;

/**
 * A line of a text grid; the break flag ends its line.
 */
//CHECKSTYLE:OFF
public class RW00022BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Text line */
    private StringField mdline;

    /** Flag - line break after this row */
    private CheckboxField mdlbrk;

    public RW00022BackingBean() {
        super();
    }

    public RW00022BackingBean(RW00022BackingBean originator) {
        super(originator);
    }

    public StringField getMdline() {
        return mdline;
    }

    public void setMdline(StringField mdline) {
        this.mdline = mdline;
    }

    public CheckboxField getMdlbrk() {
        return mdlbrk;
    }

    public void setMdlbrk(CheckboxField mdlbrk) {
        this.mdlbrk = mdlbrk;
    }
}
// CHECKSTYLE:ON

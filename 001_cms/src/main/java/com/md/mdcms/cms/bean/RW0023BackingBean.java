package com.md.mdcms.cms.bean;

import com.md.mdcms.model.StringField;

/**
 * A task row of RW0023: a task row of RW0020 with its project.
 */
//CHECKSTYLE:OFF
public class RW0023BackingBean extends RW0020BackingBean {

    private static final long serialVersionUID = 1L;

    /** Project */
    private StringField mdproj;

    public RW0023BackingBean() {
        super();
    }

    public RW0023BackingBean(RW0023BackingBean originator) {
        super(originator);
    }

    public StringField getMdproj() {
        return mdproj;
    }

    public void setMdproj(StringField mdproj) {
        this.mdproj = mdproj;
    }
}
// CHECKSTYLE:ON

package com.md.mdcms.cms.bean;

/**
 * An attachment row of the project, the same as an attachment row of the task.
 */
//CHECKSTYLE:OFF
public class RW00023BackingBean extends RW00213BackingBean {

    private static final long serialVersionUID = 1L;

    public RW00023BackingBean() {
        super();
    }

    public RW00023BackingBean(RW00023BackingBean originator) {
        super(originator);
    }
}
// CHECKSTYLE:ON

package com.md.mdcms.cms.bean;

/**
 * A line of a sub-task text.
 */
//CHECKSTYLE:OFF
public class RW00241BackingBean extends RW00022BackingBean {

    private static final long serialVersionUID = 1L;

    public RW00241BackingBean() {
        super();
    }

    public RW00241BackingBean(RW00241BackingBean originator) {
        super(originator);
    }
}
// CHECKSTYLE:ON

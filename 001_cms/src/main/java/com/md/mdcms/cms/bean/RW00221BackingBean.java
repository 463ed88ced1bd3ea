package com.md.mdcms.cms.bean;

/**
 * A line of the comment text (grid SFL01 of RW0022).
 */
//CHECKSTYLE:OFF
public class RW00221BackingBean extends RW00022BackingBean {

    private static final long serialVersionUID = 1L;

    public RW00221BackingBean() {
        super();
    }

    public RW00221BackingBean(RW00221BackingBean originator) {
        super(originator);
    }
}
// CHECKSTYLE:ON

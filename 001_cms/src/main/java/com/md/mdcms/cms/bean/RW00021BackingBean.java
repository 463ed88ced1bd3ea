package com.md.mdcms.cms.bean;

/**
 * A log row of the project, the same as a log row of the task.
 */
//CHECKSTYLE:OFF
public class RW00021BackingBean extends RW00211BackingBean {

    private static final long serialVersionUID = 1L;

    public RW00021BackingBean() {
        super();
    }

    public RW00021BackingBean(RW00021BackingBean originator) {
        super(originator);
    }
}
// CHECKSTYLE:ON

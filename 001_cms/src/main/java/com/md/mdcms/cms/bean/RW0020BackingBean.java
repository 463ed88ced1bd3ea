package com.md.mdcms.cms.bean;

import com.md.mdcms.model.StringField;

/**
 * A task row of RW0020: a sub-task row with its task and reference ID.
 */
//CHECKSTYLE:OFF
public class RW0020BackingBean extends RW0024BackingBean {

    private static final long serialVersionUID = 1L;

    /** Task */
    private StringField mdtask;

    /** Reference ID */
    private StringField mdiref;

    public RW0020BackingBean() {
        super();
    }

    public RW0020BackingBean(RW0020BackingBean originator) {
        super(originator);
    }

    public StringField getMdtask() {
        return mdtask;
    }

    public void setMdtask(StringField mdtask) {
        this.mdtask = mdtask;
    }

    public StringField getMdiref() {
        return mdiref;
    }

    public void setMdiref(StringField mdiref) {
        this.mdiref = mdiref;
    }
}
// CHECKSTYLE:ON

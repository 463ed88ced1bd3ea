/*
 * Group row of a project, with the group and its description. BaseBackingBean fills it from the
 * host's grid rows and sends its values back when a button is pressed.
 */
package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * A group row of the project (grid SFLGRP).
 */
//CHECKSTYLE:OFF
public class RW0003BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Group */
    private StringField mdagrp;

    /** Group description */
    private StringField mdagds;

    public RW0003BackingBean() {
        super();
    }

    /**
     * Copies both fields, sharing the originator's StringField objects.
     */
    public RW0003BackingBean(RW0003BackingBean originator) {
        super(originator);
    }

    public StringField getMdagrp() {
        return mdagrp;
    }

    public void setMdagrp(StringField mdagrp) {
        this.mdagrp = mdagrp;
    }

    public StringField getMdagds() {
        return mdagds;
    }

    public void setMdagds(StringField mdagds) {
        this.mdagds = mdagds;
    }
}
// CHECKSTYLE:ON

package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;

/**
 * A line of the task description (grid SFLDSC).
 */
//CHECKSTYLE:OFF
public class RW00222BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Description line */
    private StringField mddscl;

    /** Flag - line break after this row */
    private CheckboxField mddscb;

    public RW00222BackingBean() {
        super();
    }

    public RW00222BackingBean(RW00222BackingBean originator) {
        super(originator);
    }

    public StringField getMddscl() {
        return mddscl;
    }

    public void setMddscl(StringField mddscl) {
        this.mddscl = mddscl;
    }

    public CheckboxField getMddscb() {
        return mddscb;
    }

    public void setMddscb(CheckboxField mddscb) {
        this.mddscb = mddscb;
    }
}
// CHECKSTYLE:ON

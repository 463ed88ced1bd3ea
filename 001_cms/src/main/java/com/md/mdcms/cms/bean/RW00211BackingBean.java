/*
 * Log row of a task, with date, time, status, user and user description. RW00021BackingBean
 * extends it, so a project log row has exactly these fields and is filled the same way.
 */
package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;

/**
 * A log row of the task (grid SFLLOG).
 */
//CHECKSTYLE:OFF
public class RW00211BackingBean extends Bean {

    private static final long serialVersionUID = 1L;

    /** Date */
    private StringField logdat;

    /** Time */
    private StringField logtim;

    /** Status */
    private StringField lotsts;

    /** User */
    private StringField logusr;

    /** User description */
    private StringField loguds;

    public RW00211BackingBean() {
        super();
    }

    /**
     * Bean's copy walks up from the originator's class, so this chain also copies these five
     * fields when a RW00021BackingBean copies another.
     */
    public RW00211BackingBean(RW00211BackingBean originator) {
        super(originator);
    }

    public StringField getLogdat() {
        return logdat;
    }

    public void setLogdat(StringField logdat) {
        this.logdat = logdat;
    }

    public StringField getLogtim() {
        return logtim;
    }

    public void setLogtim(StringField logtim) {
        this.logtim = logtim;
    }

    /**
     * Each field name must equal the host's column name, since fill looks fields up by that name
     * and skips any it cannot find.
     */
    public StringField getLotsts() {
        return lotsts;
    }

    public void setLotsts(StringField lotsts) {
        this.lotsts = lotsts;
    }

    public StringField getLogusr() {
        return logusr;
    }

    public void setLogusr(StringField logusr) {
        this.logusr = logusr;
    }

    public StringField getLoguds() {
        return loguds;
    }

    public void setLoguds(StringField loguds) {
        this.loguds = loguds;
    }
}
// CHECKSTYLE:ON

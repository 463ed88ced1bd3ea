package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;

/**
 * The Backing Bean RW0914.
 */
public class RW0914BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /** Parameter selection. */
    private CheckboxField rowsel;

    /** Task. */
    private StringField mdtskt;

    /** Description. */
    private StringField mddesc;

    /**
     * The Default Constructor.
     */
    public RW0914BackingBean() {
        // rowsel, mdtskt and mddesc stay null until their setters run.
        super();
    }

    /**
     * The Override Constructor.
     * 
     * @param originator The <code>RW0914BackingBean</code> instance to
     *            initialise from.
     */
    public RW0914BackingBean(RW0914BackingBean originator) {
        // This constructor assigns none of the fields declared here itself; any copying is left to
        // Bean.
        super(originator);
    }

    /**
     * @return Returns the rowsel.
     */
    public CheckboxField getRowsel() {
        // This returns the stored CheckboxField itself, so changing its selection through the
        // returned object changes this row.
        return rowsel;
    }

    /**
     * @param rowsel The rowsel to set.
     */
    public void setRowsel(CheckboxField rowsel) {
        this.rowsel = rowsel;
    }

    /**
     * @return Returns the mdtskt.
     */
    public StringField getMdtskt() {
        return mdtskt;
    }

    /**
     * @param mdtskt The mdtskt to set.
     */
    public void setMdtskt(StringField mdtskt) {
        this.mdtskt = mdtskt;
    }

    /**
     * @return Returns the mddesc.
     */
    public StringField getMddesc() {
        return mddesc;
    }

    /**
     * @param mddesc The mddesc to set.
     */
    public void setMddesc(StringField mddesc) {
        this.mddesc = mddesc;
    }

}

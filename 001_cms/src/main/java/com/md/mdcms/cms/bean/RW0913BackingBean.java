package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;

/**
 * RW0913 submenu -
 * 
 * Backing bean for (JSPTDIF)
 */
public class RW0913BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /** I - Parameter selection */
    private CheckboxField rowsel; //I - Parameter selection

    /** I - Name of the field */
    private StringField mdfldn; //I - Name of the field

    /** I - Description */
    private StringField mddesc; //I - Description 

    /**
     * Default Constructor: allows an instance of {@linkplain RW0913BackingBean}
     * to be created.
     */
    public RW0913BackingBean() {
        // rowsel, mdfldn and mddesc stay null until their setters run.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0913BackingBean}
     * to be created from another instance of {@linkplain RW0913BackingBean}
     * 
     * @param originator - The {@linkplain RW0913BackingBean} instance to
     *            initialise from.
     */
    public RW0913BackingBean(RW0913BackingBean originator) {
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
        // This keeps the reference passed in. Passing null clears the selection field.
        this.rowsel = rowsel;
    }

    /**
     * @return Returns the mdfldn.
     */
    public StringField getMdfldn() {
        return mdfldn;
    }

    /**
     * @param mdfldn The mdfldn to set.
     */
    public void setMdfldn(StringField mdfldn) {
        this.mdfldn = mdfldn;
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

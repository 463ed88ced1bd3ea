package com.md.mdcms.cms.bean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;

/**
 * RW0506 submenu -
 * 
 * Backing bean for (LIBDATA)
 */
public class RW0506BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /** Rule */
    private NumberField ogrule; // I - Rule

    /** Active Group - Group Id */
    private StringField ogagp; // I - Active Group

    /**
     * Submission Library - Name of library containing the submission objects
     */
    private StringField oglibd; // I - Submission Library

    /** Object - * or object name */
    private StringField ogobj;//I - Object

    /** Object Type */
    private StringField ogobjt;//I - Object Type

    /** Object Attribute - * or attribute */
    private StringField ogobja;//I - Object Attribute

    /**
     * Export ( Y/N)
     */
    private CheckboxField ogexpt; //I - Export ( Y/N)

    /**
     * Default Constructor: allows an instance of {@linkplain RW0506BackingBean}
     * to be created.
     */
    public RW0506BackingBean() {
        // Every field starts null, and the getters return null until the matching setter has run.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0506BackingBean}
     * to be created from another instance of {@linkplain RW0506BackingBean}
     * 
     * @param originator - The {@linkplain RW0506BackingBean} instance to
     *            initialise from.
     */
    public RW0506BackingBean(RW0506BackingBean originator) {
        // This constructor assigns none of the fields declared here itself; any copying is left to
        // Bean.
        super(originator);
    }

    /**
     * @return Returns the ogrule.
     */
    public NumberField getOgrule() {
        // This returns the stored field object itself, not a copy, so changes made through it show
        // up in this bean.
        return ogrule;
    }

    /**
     * @param ogrule The ogrule to set.
     */
    public void setOgrule(NumberField ogrule) {
        // This keeps the reference passed in. Passing null clears the field, and getOgrule then
        // returns null.
        this.ogrule = ogrule;
    }

    /**
     * @return Returns the ogagp.
     */
    public StringField getOgagp() {
        return ogagp;
    }

    /**
     * @param ogagp The ogagp to set.
     */
    public void setOgagp(StringField ogagp) {
        this.ogagp = ogagp;
    }

    /**
     * @return Returns the oglibd.
     */
    public StringField getOglibd() {
        return oglibd;
    }

    /**
     * @param oglibd The oglibd to set.
     */
    public void setOglibd(StringField oglibd) {
        this.oglibd = oglibd;
    }

    /**
     * @return Returns the ogobj.
     */
    public StringField getOgobj() {
        return ogobj;
    }

    /**
     * @param ogobj The ogobj to set.
     */
    public void setOgobj(StringField ogobj) {
        this.ogobj = ogobj;
    }

    /**
     * @return Returns the ogobjt.
     */
    public StringField getOgobjt() {
        return ogobjt;
    }

    /**
     * @param ogobjt The ogobjt to set.
     */
    public void setOgobjt(StringField ogobjt) {
        this.ogobjt = ogobjt;
    }

    /**
     * @return Returns the ogobja.
     */
    public StringField getOgobja() {
        return ogobja;
    }

    /**
     * @param ogobja The ogobja to set.
     */
    public void setOgobja(StringField ogobja) {
        this.ogobja = ogobja;
    }

    /**
     * @return Returns the ogexpt.
     */
    public CheckboxField getOgexpt() {
        // ogexpt is held as a CheckboxField, not as the Y/N text named in its comment. Read its
        // state through that object.
        return ogexpt;
    }

    /**
     * @param ogexpt The ogexpt to set.
     */
    public void setOgexpt(CheckboxField ogexpt) {
        this.ogexpt = ogexpt;
    }


}

package com.md.mdcms.cms.bean;

import com.md.mdcms.base.IConstants;
import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;

/**
 * RW0024 submenu -
 * 
 * Backing bean whose two description lines can be rendered as one HTML text.
 */
//CHECKSTYLE:OFF
public class RW0024BackingBean extends Bean implements IConstants {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This constructor sets none of the fields declared here, so all of them are null until their
     * setters run.
     */
    private NumberField mdstsk;

    private StringField mddued;

    /** Priority */
    private StringField mdpri;

    private StringField mdtsks;

    private StringField mdtskt;

    /** Assigned to this user id */
    private StringField mdassn;// I - Assigned to this user id

    /** Description, line 1 */
    private StringField mddsc1;// I - Description, Line 1

    /** Description, line 2 */
    private StringField mddsc2;// I - Description, Line 2

    /**
     * Flag - If on, then there will be a line break before the
     * second-description line is output.
     */
    private CheckboxField mdlbrk;// I - Flag - If on, then there will be a line
                                 // break before the second-description line is
                                 // output.

    /**
     * Default Constructor: allows an instance of {@linkplain RW0024BackingBean}
     * to be created.
     */
    public RW0024BackingBean() {
        // getMddscText and getMddscTextRendered dereference mddsc1, mddsc2 and mdlbrk, so those
        // three must be set before either is called.
        super();
    }

    /**
     * Override Constructor: allows an instance of {@linkplain RW0024BackingBean}
     * to be created from another instance of {@linkplain RW0024BackingBean}
     * 
     * @param originator - The {@linkplain RW0024BackingBean} instance to
     *            initialise from.
     */
    public RW0024BackingBean(RW0024BackingBean originator) {
        // This constructor assigns none of the fields declared here itself; any copying is left to
        // Bean.
        super(originator);
    }

    /**
     * Query whether we want to display the description.
     * 
     * @return True if the field is to be displayed
     */
    public boolean getMddscTextRendered() {
        // The text is hidden only when both lines give exactly empty HTML, and whitespace counts
        // as content. The line-break flag is not consulted, so a selected mdlbrk with two empty
        // lines still renders nothing.
        if ("".equals(mddsc1.getHtml()) && "".equals(mddsc2.getHtml())) {
            return false;
        }
        return true;
    }

    /**
     * Get the property of the description text.
     * 
     * @return Contains the description text
     */
    public String getMddscText() {
        // The order is line 1, then the optional break, then line 2. For example, HTML "A" and "B"
        // give "A<br/>B" with the flag on and "AB" with it off, with no separator.
        StringBuffer buff = new StringBuffer();

        buff.append(mddsc1.getHtml());
        if (mdlbrk.isSelected()) {
            // The break is added even when one line is empty, so flag on with an empty second line
            // ends the text in "<br/>".
            buff.append("<br/>");
        }
        // The parts are joined as getHtml gives them. Because the result holds "<br/>" markup, it
        // has to be output as HTML, not escaped again.
        buff.append(mddsc2.getHtml());

        return buff.toString();
    }

    /**
     * @return Returns the mdstsk.
     */
    public NumberField getMdstsk() {
        return mdstsk;
    }

    /**
     * @param mdstsk The mdstsk to set.
     */
    public void setMdstsk(NumberField mdstsk) {
        this.mdstsk = mdstsk;
    }

    /**
     * @return Returns the mddued.
     */
    public StringField getMddued() {
        return mddued;
    }

    /**
     * @param mddued The mddued to set.
     */
    public void setMddued(StringField mddued) {
        this.mddued = mddued;
    }

    /**
     * @return Returns the mdpri.
     */
    public StringField getMdpri() {
        return mdpri;
    }

    /**
     * @param mdpri The mdpri to set.
     */
    public void setMdpri(StringField mdpri) {
        this.mdpri = mdpri;
    }

    /**
     * @return Returns the mdtsks.
     */
    public StringField getMdtsks() {
        return mdtsks;
    }

    /**
     * @param mdtsks The mdtsks to set.
     */
    public void setMdtsks(StringField mdtsks) {
        this.mdtsks = mdtsks;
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
     * @return Returns the mdassn.
     */
    public StringField getMdassn() {
        return mdassn;
    }

    /**
     * @param mdassn The mdassn to set.
     */
    public void setMdassn(StringField mdassn) {
        this.mdassn = mdassn;
    }

    /**
     * @return Returns the mddsc1.
     */
    public StringField getMddsc1() {
        return mddsc1;
    }

    /**
     * @param mddsc1 The mddsc1 to set.
     */
    public void setMddsc1(StringField mddsc1) {
        this.mddsc1 = mddsc1;
    }

    /**
     * @return Returns the mddsc2.
     */
    public StringField getMddsc2() {
        return mddsc2;
    }

    /**
     * @param mddsc2 The mddsc2 to set.
     */
    public void setMddsc2(StringField mddsc2) {
        this.mddsc2 = mddsc2;
    }

    /**
     * @return Returns the mdlbrk.
     */
    public CheckboxField getMdlbrk() {
        return mdlbrk;
    }

    /**
     * @param mdlbrk The mdlbrk to set.
     */
    public void setMdlbrk(CheckboxField mdlbrk) {
        this.mdlbrk = mdlbrk;
    }

}
// CHECKSTYLE:ON

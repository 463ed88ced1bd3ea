/*
 * Holds md-prefixed output column fields and moves a list of beans between the inherited list and
 * a flat text form. getText passes this bean to MdUtil.extractText with the names "mdline" and
 * "mdlbrk". setText trims the incoming text, has MdUtil.injectText build beans of class
 * RW00241BackingBean from it using the same two names, and stores them through the inherited
 * setList.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.bean.RW00241BackingBean;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import java.util.List;

public class RW00241BackingBeanManager extends MdBackingBean {

    private static final long serialVersionUID = 1L;

    public static final String BEAN_NAME = "RW00241BackingBean";

    // output fields
    private StringField mdstsk; // same task title
    private StringField mddued; // due date
    private StringField mdtsks; // status
    private StringField mdtskt; // task title
    private StringField mdassn; // assigned user
    private StringField mdagp; // agency group.
    private StringField mdrloc; // location
    private StringField mdlvl; // level
    private StringField mdrfp; // time provided
    private StringField mddsc1; // task description 1st line
    private StringField mddsc2; // task description rest
    /**
     * Its name matches the "mdlbrk" string passed as the line-break name to both MdUtil calls.
     */
    private StringField mdlbrk; // line break

    public String getText() {
        // Passes this bean itself, with the same two names that setText uses.
        return MdUtil.extractText(this, "mdline", "mdlbrk");
    }

    /**
     * text must not be null, because trim is called on it first. The class name passed is
     * RW00241BackingBean, not this manager, so the parsed rows are of that class.
     */
    public void setText(String text) {
        String className = RW00241BackingBean.class.getName();

        text = text.trim();

        List<Bean> beans = MdUtil.injectText(text, className, "mdline", "mdlbrk");

        // Replaces the inherited list with the beans parsed from the text.
        setList(beans);
    }

    /******************************
     * GETTERS AND SETTERS *
     ******************************/

    public StringField getMdstsk() {
        return mdstsk;
    }

    public void setMdstsk(StringField mdstsk) {
        this.mdstsk = mdstsk;
    }

    public StringField getMddued() {
        return mddued;
    }

    public void setMddued(StringField mddued) {
        this.mddued = mddued;
    }

    public StringField getMdtsks() {
        return mdtsks;
    }

    public void setMdtsks(StringField mdtsks) {
        this.mdtsks = mdtsks;
    }

    public StringField getMdtskt() {
        return mdtskt;
    }

    public void setMdtskt(StringField mdtskt) {
        this.mdtskt = mdtskt;
    }

    public StringField getMdassn() {
        return mdassn;
    }

    public void setMdassn(StringField mdassn) {
        this.mdassn = mdassn;
    }

    public StringField getMdagp() {
        return mdagp;
    }

    public void setMdagp(StringField mdagp) {
        this.mdagp = mdagp;
    }

    public StringField getMdrloc() {
        return mdrloc;
    }

    public void setMdrloc(StringField mdrloc) {
        this.mdrloc = mdrloc;
    }

    public StringField getMdlvl() {
        return mdlvl;
    }

    public void setMdlvl(StringField mdlvl) {
        this.mdlvl = mdlvl;
    }

    public StringField getMdrfp() {
        return mdrfp;
    }

    public void setMdrfp(StringField mdrfp) {
        this.mdrfp = mdrfp;
    }

    public StringField getMddsc1() {
        return mddsc1;
    }

    public void setMddsc1(StringField mddsc1) {
        this.mddsc1 = mddsc1;
    }

    public StringField getMddsc2() {
        return mddsc2;
    }

    public void setMddsc2(StringField mddsc2) {
        this.mddsc2 = mddsc2;
    }

    public StringField getMdlbrk() {
        return mdlbrk;
    }

    public void setMdlbrk(StringField mdlbrk) {
        this.mdlbrk = mdlbrk;
    }
}

/*
 * Backs the RW0026 export view. It exposes a set of StringField and NumberField values through
 * getters and setters, and four filter fields that reset() empties. Construction runs the create()
 * inherited from MdExportBackingBean only after a successful login check and calls gotoLogin()
 * otherwise. getButtonsnottorender is overridden to return an empty string in place of the
 * superclass value.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * RW0026 View Backing Bean
 */
@ManagedBean(name = RW0026BackingBeanManager.BEAN_NAME)
@ViewScoped
public class RW0026BackingBeanManager extends MdExportBackingBean {

    protected static final Log LOG = LogFactory.getLog(RW0026BackingBeanManager.class);

    private static final long serialVersionUID = 1L;
    public static final String BEAN_NAME = "RW0026BackingBean";
    /**
     * Empty, so this view names no buttons to leave out.
     */
    private static final String BUTTONSNOTTORENDER = "";
    
    /*
     * Override getter
     */
    @Override
    public String getButtonsnottorender() {
        return BUTTONSNOTTORENDER;
    }

    /* 
     * Constructor
     */
    public RW0026BackingBeanManager() {
        // create() runs only for a logged-in session; otherwise the constructor calls gotoLogin()
        // and the view's data is not created.
        if (loginCheckSuccessfull()) {
            super.create();
        } else {
            gotoLogin();
        }
    }

    /*
     * field clean
     */
    public String reset() {
        // The four filter fields are cleared through setHtml, not setValue, before the REFRESH
        // button press is triggered and its outcome returned. They must already be set, or a
        // NullPointerException is thrown.
        String emptyString = "";

        facod.setHtml(emptyString);
        fuser.setHtml(emptyString);
        fmfld.setHtml(emptyString);
        ftgtv.setHtml(emptyString);

        return btnPress("REFRESH");
    }

    /*
     * fields
     */
    private StringField mdproj;
    private StringField mmdsc;
    private NumberField mdtask;
    private StringField mdtdsc;
    private NumberField mdstsk;
    private StringField mdsdsc;
    /**
     * facod, fuser, fmfld and ftgtv are the fields that reset() empties. The other fields are only
     * read and written through the accessors below.
     */
    private StringField facod;
    private StringField fuser;
    private StringField fmfld;
    private StringField ftgtv;
    private StringField pdate;
    private StringField mddate;
    private StringField mdtime;
    private StringField mduser;
    private StringField mdusrd;
    private StringField mdacod;
    private StringField mdmfld;
    private StringField mdtgtv;

    /*
     * Getter/Setter
     */
    public StringField getMdproj() {
        return mdproj;
    }

    public void setMdproj(StringField mdproj) {
        this.mdproj = mdproj;
    }

    public StringField getMmdsc() {
        return mmdsc;
    }

    public void setMmdsc(StringField mmdsc) {
        this.mmdsc = mmdsc;
    }

    public NumberField getMdtask() {
        return mdtask;
    }

    public void setMdtask(NumberField mdtask) {
        this.mdtask = mdtask;
    }

    public StringField getMdtdsc() {
        return mdtdsc;
    }

    public void setMdtdsc(StringField mdtdsc) {
        this.mdtdsc = mdtdsc;
    }

    public NumberField getMdstsk() {
        return mdstsk;
    }

    public void setMdstsk(NumberField mdstsk) {
        this.mdstsk = mdstsk;
    }

    public StringField getMdsdsc() {
        return mdsdsc;
    }

    public void setMdsdsc(StringField mdsdsc) {
        this.mdsdsc = mdsdsc;
    }

    public StringField getFacod() {
        return facod;
    }

    public void setFacod(StringField facod) {
        this.facod = facod;
    }

    public StringField getFuser() {
        return fuser;
    }

    public void setFuser(StringField fuser) {
        this.fuser = fuser;
    }

    public StringField getFmfld() {
        return fmfld;
    }

    public void setFmfld(StringField fmfld) {
        this.fmfld = fmfld;
    }

    public StringField getFtgtv() {
        return ftgtv;
    }

    public void setFtgtv(StringField ftgtv) {
        this.ftgtv = ftgtv;
    }

    public StringField getPdate() {
        return pdate;
    }

    public void setPdate(StringField pdate) {
        this.pdate = pdate;
    }

    public StringField getMddate() {
        return mddate;
    }

    public void setMddate(StringField mddate) {
        this.mddate = mddate;
    }

    public StringField getMdtime() {
        return mdtime;
    }

    public void setMdtime(StringField mdtime) {
        this.mdtime = mdtime;
    }

    public StringField getMduser() {
        return mduser;
    }

    public void setMduser(StringField mduser) {
        this.mduser = mduser;
    }

    public StringField getMdusrd() {
        return mdusrd;
    }

    public void setMdusrd(StringField mdusrd) {
        this.mdusrd = mdusrd;
    }

    public StringField getMdacod() {
        return mdacod;
    }

    public void setMdacod(StringField mdacod) {
        this.mdacod = mdacod;
    }

    public StringField getMdmfld() {
        return mdmfld;
    }

    public void setMdmfld(StringField mdmfld) {
        this.mdmfld = mdmfld;
    }

    public StringField getMdtgtv() {
        return mdtgtv;
    }

    public void setMdtgtv(StringField mdtgtv) {
        this.mdtgtv = mdtgtv;
    }

}

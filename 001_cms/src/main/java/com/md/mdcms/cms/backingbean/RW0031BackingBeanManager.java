/*
 * Backs the RW0031 view. It holds an object's StringField, NumberField and TimeField values and
 * builds the choice list for the mdlvl field. The choices depend on two other fields: getMdlvlList
 * fetches the lvlListBean managed bean on each call and asks it for the items that match the
 * current rlrloc and mdagp values. getMdlvlText looks up the item for the current mdlvl in the
 * same bean and returns its label. Construction runs create() only after a successful login check
 * and calls gotoLogin() otherwise.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.LvlListBean;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.model.TimeField;
import com.md.mdcms.util.JsfSupporter;

import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

/*
 * RW0031BackingBean
 */
@ManagedBean(name = RW0031BackingBeanManager.BEAN_NAME)
@ViewScoped
public class RW0031BackingBeanManager extends MdBackingBean {

    private static final long serialVersionUID = 1L;
    public static final String BEAN_NAME = "RW0031BackingBean";

    /*
     * Fields
     */
    private StringField mdobjn;
    private StringField mddsc;
    private StringField mdtlib;
    private StringField mdtslb;
    private StringField mdsrcn;
    private StringField mdtsfl;
    private StringField mdobjt;
    private StringField mdobja;
    private StringField mdagp;
    private StringField rlrloc;
    private StringField mdlvl;
    private StringField mdflvl;
    private StringField mddata;
    private NumberField mdrfp;
    private StringField mhdsc;
    private StringField mddatc;
    private StringField mdints;
    private StringField mddati;
    /**
     * mdtimi is the only TimeField here and mdrfp the only NumberField; every other field value is
     * a StringField.
     */
    private TimeField mdtimi;
    private StringField mdrsn;
    private StringField mduser;
    private StringField mdusds;
    /**
     * Holds only the last result of getMdlvlList, which rebuilds it on every read.
     */
    private List<SelectItem> mdlvlList;
    private StringField pproj;
    private StringField mdproj;
    /**
     * mdtask and mdstsk are held as StringField in this view.
     */
    private StringField mdtask;
    private StringField mdstsk;
    private StringField mmdsc;

    /*
     * Constructor
     */
    public RW0031BackingBeanManager() {
        // create() runs only for a logged-in session.
        if (loginCheckSuccessfull()) {
            super.create();
        } else {
            gotoLogin();
        }
    }

    /*
     * Getter
     */
    public List<SelectItem> getMdlvlList() {
        // The bean is looked up again on each call rather than kept. rlrloc and mdagp must be set,
        // because their values are read here, and the list always reflects what those two fields
        // hold at the time of the call.
        LvlListBean lvlListBean = (LvlListBean) JsfSupporter.findManagedBean("lvlListBean");
        mdlvlList = lvlListBean.getSelectItemsFor(rlrloc.getValue(), mdagp.getValue());
        return mdlvlList;
    }

    /*
     * Getter
     */
    public String getMdlvlText() {
        LvlListBean lvlListBean = (LvlListBean) JsfSupporter.findManagedBean("lvlListBean");
        // This lookup passes the fields themselves rather than their values. getLabel is called on
        // the result directly, so the lookup must return an item for the current mdlvl.
        SelectItem selectItem = lvlListBean.getSelectItemsFor(rlrloc, mdagp, mdlvl);
        return selectItem.getLabel();
    }

    /*
     * Getter/Setter
     */
    public StringField getMdobjn() {
        return mdobjn;
    }

    public void setMdobjn(StringField mdobjn) {
        this.mdobjn = mdobjn;
    }

    public StringField getMddsc() {
        return mddsc;
    }

    public void setMddsc(StringField mddsc) {
        this.mddsc = mddsc;
    }

    public StringField getMdtlib() {
        return mdtlib;
    }

    public void setMdtlib(StringField mdtlib) {
        this.mdtlib = mdtlib;
    }

    public StringField getMdtslb() {
        return mdtslb;
    }

    public void setMdtslb(StringField mdtslb) {
        this.mdtslb = mdtslb;
    }

    public StringField getMdsrcn() {
        return mdsrcn;
    }

    public void setMdsrcn(StringField mdsrcn) {
        this.mdsrcn = mdsrcn;
    }

    public StringField getMdtsfl() {
        return mdtsfl;
    }

    public void setMdtsfl(StringField mdtsfl) {
        this.mdtsfl = mdtsfl;
    }

    public StringField getMdobjt() {
        return mdobjt;
    }

    public void setMdobjt(StringField mdobjt) {
        this.mdobjt = mdobjt;
    }

    public StringField getMdobja() {
        return mdobja;
    }

    public void setMdobja(StringField mdobja) {
        this.mdobja = mdobja;
    }

    public StringField getMdagp() {
        return mdagp;
    }

    public void setMdagp(StringField mdagp) {
        this.mdagp = mdagp;
    }

    public StringField getRlrloc() {
        return rlrloc;
    }

    public void setRlrloc(StringField rlrloc) {
        this.rlrloc = rlrloc;
    }

    public StringField getMdlvl() {
        return mdlvl;
    }

    public void setMdlvl(StringField mdlvl) {
        this.mdlvl = mdlvl;
    }

    public StringField getMdflvl() {
        return mdflvl;
    }

    public void setMdflvl(StringField mdflvl) {
        this.mdflvl = mdflvl;
    }

    public StringField getMddata() {
        return mddata;
    }

    public void setMddata(StringField mddata) {
        this.mddata = mddata;
    }

    public NumberField getMdrfp() {
        return mdrfp;
    }

    public void setMdrfp(NumberField mdrfp) {
        this.mdrfp = mdrfp;
    }

    public StringField getMhdsc() {
        return mhdsc;
    }

    public void setMhdsc(StringField mhdsc) {
        this.mhdsc = mhdsc;
    }

    public StringField getMddatc() {
        return mddatc;
    }

    public void setMddatc(StringField mddatc) {
        this.mddatc = mddatc;
    }

    public StringField getMdints() {
        return mdints;
    }

    public void setMdints(StringField mdints) {
        this.mdints = mdints;
    }

    public StringField getMddati() {
        return mddati;
    }

    public void setMddati(StringField mddati) {
        this.mddati = mddati;
    }

    public TimeField getMdtimi() {
        return mdtimi;
    }

    public void setMdtimi(TimeField mdtimi) {
        this.mdtimi = mdtimi;
    }

    public StringField getMdrsn() {
        return mdrsn;
    }

    public void setMdrsn(StringField mdrsn) {
        this.mdrsn = mdrsn;
    }

    public StringField getMduser() {
        return mduser;
    }

    public void setMduser(StringField mduser) {
        this.mduser = mduser;
    }

    public StringField getMdusds() {
        return mdusds;
    }

    public void setMdusds(StringField mdusds) {
        this.mdusds = mdusds;
    }

    public StringField getPproj() {
        return pproj;
    }

    public void setPproj(StringField pproj) {
        this.pproj = pproj;
    }

    public StringField getMdproj() {
        return mdproj;
    }

    public void setMdproj(StringField mdproj) {
        this.mdproj = mdproj;
    }

    public StringField getMdtask() {
        return mdtask;
    }

    public void setMdtask(StringField mdtask) {
        this.mdtask = mdtask;
    }

    public StringField getMdstsk() {
        return mdstsk;
    }

    public void setMdstsk(StringField mdstsk) {
        this.mdstsk = mdstsk;
    }

    public StringField getMmdsc() {
        return mmdsc;
    }

    public void setMmdsc(StringField mmdsc) {
        this.mmdsc = mmdsc;
    }

    /**
     * A list stored here is replaced the next time getMdlvlList is read, because that getter
     * rebuilds the list from rlrloc and mdagp.
     */
    public void setMdlvlList(List<SelectItem> mdlvlList) {
        this.mdlvlList = mdlvlList;
    }

}

/*
 * Backs a view-scoped JSF page that shows a task record's header fields and two text grids. The
 * constructor checks the login, registers the line grid under SFL01 and the description grid under
 * SFLDSC in the inherited grids map, switches on multi-grid mode and calls create. If the login
 * check fails it sends the user to login instead. The header fields are plain bound properties,
 * and getMdirefLabel lets an application-wide setting override the reference field's label.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.ApplicationConfigurationBean;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.model.TimeField;

import java.util.Hashtable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

/**
 * The bean name equals BEAN_NAME; keep them in step.
 */
@ManagedBean(name="RW0022BackingBean")
@ViewScoped 
public class RW0022BackingBeanManager extends MdBackingBean{
	
	

	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW0022BackingBean";
	
	private static final String AFTERHTTP = "://";
	private static final String DOTS = ":";
	
	
	/**
	 * Child managers for the two text grids; both are built in initBackingBeans and looked up
	 * through grids.
	 */
	private RW00221BackingBeanManager rw00221BackingBeanManager;
	
	private RW00222BackingBeanManager rw00222BackingBeanManager;
	
	
	private StringField	mdproj;	/** Project */

	private StringField	mmdsc;	/** Project Description */

	private NumberField	mdtask;	/** Task */

	private NumberField	mdstsk;	/** Subtask */

	private StringField	mdtskt;	/** Title */

	private StringField	mdiref;	/** Reference ID */

	private StringField	mdrequ;	/** Reported By */

	private StringField	mdreqd;	/** Name */

	private StringField	mdpri; /**	Priority */

	private StringField	ptsts; /** Status */
	
	private StringField	mdcdat; /** Created Date */
	
	private TimeField	mdctim; /** Created Time */
	
	private StringField	mduser; /** User Name */
	
	private StringField	mdusrd; /** User Description */

	private NumberField	mdcmtn; /** Comment Number */


	
	public RW0022BackingBeanManager() {
		
		// The class-level lock serializes construction of this bean across all sessions.
		synchronized (RW0022BackingBeanManager.class){
			if(loginCheckSuccessfull()){
				// Grids are filled before setMultiGrid and create run; when the login check fails,
				// none of the three calls runs.
				initBackingBeans();
				setMultiGrid(true);
				create();
			}else{
				gotoLogin();
			}
		
		}
	}
	

	private void initBackingBeans() {
		// Both children are built through the constructor that forwards true to the inherited one.
		rw00221BackingBeanManager = new RW00221BackingBeanManager(true);
		rw00222BackingBeanManager = new RW00222BackingBeanManager(true);
		
		// Each construction installs a new map, so entries from an earlier one are not kept.
		grids = new Hashtable<>();
		grids.put("SFL01", rw00221BackingBeanManager);
		grids.put("SFLDSC", rw00222BackingBeanManager);

	}
	
	
	 /**
     * Returns the iref label configured in ApplicationConfigurationBean,
     * or the mdiref field label if none is configured.
     */
    public String getMdirefLabel(){
    	
    	String irefLabel = ApplicationConfigurationBean.getInstance().getIref();
    	// Null and empty both fall back to mdiref's label. mdiref must then be non-null, since it
    	// is dereferenced.
    	if (irefLabel != null && !"".equals(irefLabel)){
    		return irefLabel;
    	}
    	
    	return mdiref.getLabel();
 		
 	}

	
	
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

	
	public NumberField getMdstsk() {
		return mdstsk;
	}

	
	public void setMdstsk(NumberField mdstsk) {
		this.mdstsk = mdstsk;
	}

	
	public StringField getMdtskt() {
		return mdtskt;
	}

	
	public void setMdtskt(StringField mdtskt) {
		this.mdtskt = mdtskt;
	}

	
	public StringField getMdiref() {
		return mdiref;
	}

	
	public void setMdiref(StringField mdiref) {
		this.mdiref = mdiref;
	}

	
	public StringField getMdrequ() {
		return mdrequ;
	}

	
	public void setMdrequ(StringField mdrequ) {
		this.mdrequ = mdrequ;
	}

	
	public StringField getMdreqd() {
		return mdreqd;
	}

	
	public void setMdreqd(StringField mdreqd) {
		this.mdreqd = mdreqd;
	}

	
	public StringField getMdpri() {
		return mdpri;
	}

	
	public void setMdpri(StringField mdpri) {
		this.mdpri = mdpri;
	}

	
	public StringField getPtsts() {
		return ptsts;
	}

	
	public void setPtsts(StringField ptsts) {
		this.ptsts = ptsts;
	}

	
	public StringField getMdcdat() {
		return mdcdat;
	}

	
	public void setMdcdat(StringField mdcdat) {
		this.mdcdat = mdcdat;
	}

	
	public TimeField getMdctim() {
		return mdctim;
	}

	
	public void setMdctim(TimeField mdctim) {
		this.mdctim = mdctim;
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

	
	public NumberField getMdcmtn() {
		return mdcmtn;
	}

	
	public void setMdcmtn(NumberField mdcmtn) {
		this.mdcmtn = mdcmtn;
	}


	/**
	 * Returns the SFL01 grid instance, unless the setter has replaced it.
	 */
	public RW00221BackingBeanManager getRw00221BackingBeanManager() {
		return rw00221BackingBeanManager;
	}


	/**
	 * Only the field changes; grids still holds the instance from initBackingBeans.
	 */
	public void setRw00221BackingBeanManager(
			RW00221BackingBeanManager rw00221BackingBeanManager) {
		this.rw00221BackingBeanManager = rw00221BackingBeanManager;
	}


	public RW00222BackingBeanManager getRw00222BackingBeanManager() {
		return rw00222BackingBeanManager;
	}


	/**
	 * Same as above for the SFLDSC manager: replacing it leaves the grids entry untouched.
	 */
	public void setRw00222BackingBeanManager(
			RW00222BackingBeanManager rw00222BackingBeanManager) {
		this.rw00222BackingBeanManager = rw00222BackingBeanManager;
	}

	
}

/*
 * Backs a view-scoped JSF task page. It holds the task's header fields, checkbox options and
 * attachment inputs, and hands six grid areas to child managers registered by key in the inherited
 * grids map. The constructor checks the login, wires the grid managers, turns on multi-grid mode
 * and calls create; if the login check fails it sends the user to login instead. Attachment
 * actions feed attdir, newatt, the uploaded file and the file names into inherited upload and open
 * helpers, or into a CLICK button press. The level list and level text are looked up on each read
 * from the lvlListBean, keyed by location and assign group.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.ApplicationConfigurationBean;
import com.md.mdcms.backingbean.LvlListBean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.model.TimeField;
import com.md.mdcms.util.JsfSupporter;

import java.util.Hashtable;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * Registered under the same name as BEAN_NAME, and one instance lives for as long as its view
 * does.
 */
@ManagedBean(name="RW0021BackingBean")
@ViewScoped 
public class RW0021BackingBeanManager extends MdExportBackingBean{
	
	
	protected static final Log LOG = LogFactory.getLog(RW0021BackingBeanManager.class);

	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW0021BackingBean";
	
	/**
	 * Comma-separated button codes returned by getButtonsnottorender. ADDATT is among them, yet
	 * uploadAttachment still presses it when a directory must be created.
	 */
	private static final String BUTTONSNOTTORENDER = "MAILAGRP,MAILAUSR,MAILREQU,MAILTSTG,MAILTSTU,ADDCMT,ADDATT,SUBTASKS,FULLHIST";


	/**
	 * Child managers for the page's grids; each is created once in initBackingBeans and registered
	 * in grids under its own key.
	 */
	private RW00214BackingBeanManager rw00214BackingBeanManager;
	
	private RW00022BackingBeanManager rw00022BackingBeanManager;
	
	private RW0912BackingBeanManager rw0912BackingBeanManager;
	
	private RW00213BackingBeanManager rw00213BackingBeanManager;
	
	private RW00024BackingBeanManager rw00024BackingBeanManager;
	
	private RW00211BackingBeanManager rw00211BackingBeanManager;

	
	/**
	 * Bound to the page; when it is selected at upload time, uploadAttachment first sends ADDATT
	 * and then clears it.
	 */
	private CheckboxField	crtdir;	/** Create Direcory */
	private CheckboxField	dsptd;	/** Display Time Details */
	private CheckboxField	dspatt;	/** Display Attachments */
	private CheckboxField	dspcmt;	/** Display Sub-Comments */
	private CheckboxField	dsplog;	/** Display Full Update Log */
	
	private StringField urlpfx;
	
	/**
	 * File received from the Tomahawk upload component and passed to the inherited upload helper.
	 */
	private UploadedFile uploadedFile;
	
	private String fileNameToDelete;
	/**
	 * Name of the attachment that openAttachment hands to openAsAttachment; the page must set it
	 * before that action runs.
	 */
	private String fileNameToOpen;
	
	private StringField	mdproj;	/** Project */
	private StringField	mmdsc;	/** Project Description */
	private NumberField	mdtask;	/** Task */
	private NumberField	mdstsk;	/** Subtask */
	private StringField	mdrequ;	/** Reported By */
	private StringField	mdreqd;	/** Name */
	private StringField	mdtskt;	/** Title */
	private StringField	mdiref;	/** Reference ID */
	private StringField	mdpri;	/** Priority */
	private StringField	mdtsks;	/** Status */
	private StringField	mddued;	/** Due Date */
	private TimeField	mdduet;	/** Due Time */
	
	/**
	 * Together with mdrloc, its value is the key that getMdlvlList and getMdlvlText use to fetch
	 * level items.
	 */
	private	StringField			mdagp;	/** Assign to Group */
	
	private	StringField			mdrloc;	/** Location */
	
	private	StringField			mdlvl;	/** Level */

	private StringField mdagrp; /** Group */
	
	private StringField mdagds; /** Group Description */
	
	private StringField mdausr; /** User */
	
	private StringField mdauds; /** User Description */

	
	private StringField mdtstg; /** Test Group */

	private StringField mdtgds; /** Test Group Description */

	private StringField mdtstu; /** Test User */
	
	private StringField mdtuds; /** Test User Description */
	
	private StringField mdhrse; /** Hours RS Estimate */

	private StringField mdhrsa; /** Hours RS Actual */
	
	private NumberField mdstcn; /** Subtask Count */
	
	private StringField mdsthe; /** Subtask Hours Estimate */
	
	private StringField mdsthu; /** Subtask Hours Used */
	
	private StringField atttitle;	/** Attachment title */
	
	private StringField cmttitle;	/** Comments title */
	
	private StringField logtitle;	/** Full Update Log title */

	/**
	 * Passed as the whole field, not just its value, to the upload helper.
	 */
	private StringField	newatt;  /** File name/Master for selected file */
	
	/**
	 * Only its HTML form (getHtml) is used, as the directory for both upload and open.
	 */
	private StringField	attdir;  /** Attachment Directory */

	
	/**
	 * Holds the last level list. getMdlvlList rebuilds and overwrites it on every read, so a value
	 * set through setMdlvlList lasts only until the next get.
	 */
	private List<SelectItem> mdlvlList;
	
	
	@Override
	public String getButtonsnottorender() {
		// Overrides the inherited hook to return this page's fixed list, the same string on every
		// call.
		return BUTTONSNOTTORENDER;
	}
	
	
	public RW0021BackingBeanManager() {
		
		// Locks on the class object, so constructions of this bean in all sessions run one at a
		// time, not just within one view.
		synchronized (RW0021BackingBeanManager.class){
			if(loginCheckSuccessfull()){
				// initBackingBeans runs before setMultiGrid and create, so the grids map already
				// holds all six managers when create starts. A failed login skips all three calls.
				initBackingBeans();
				setMultiGrid(true);
				create();
			}else{
				gotoLogin();
			}
		
		}
	}


	private void initBackingBeans() {
		
		rw00214BackingBeanManager = new RW00214BackingBeanManager();
		rw00022BackingBeanManager = new RW00022BackingBeanManager();
		// Only this child is built with the boolean constructor and true; the other five use the
		// no-argument one.
		rw0912BackingBeanManager = new RW0912BackingBeanManager(true);
		rw00213BackingBeanManager = new RW00213BackingBeanManager();
		rw00024BackingBeanManager = new RW00024BackingBeanManager();
		rw00211BackingBeanManager = new RW00211BackingBeanManager();
		
		// A new Hashtable replaces any earlier grids map. Hashtable rejects null keys and values,
		// which holds here because every entry is a new instance.
		grids = new Hashtable<>();
		grids.put("SFLTD", rw00214BackingBeanManager);
		grids.put("SFL01", rw00022BackingBeanManager);
		grids.put("SFLFLD", rw0912BackingBeanManager);
		grids.put("SFLATT", rw00213BackingBeanManager);
		grids.put("SFLCMT", rw00024BackingBeanManager);
		grids.put("SFLLOG", rw00211BackingBeanManager);
		
	}

	public String uploadAttachment(){
		
		// crtdir must be non-null because it is dereferenced directly. Clearing it after the
		// ADDATT press stops a second upload in the same view from pressing it again.
		if(this.crtdir.isSelected()){
			btnPress("ADDATT");
			this.crtdir.setSelected(false);
		}
		
		// The inherited helper's result is returned as the JSF navigation outcome.
		return super.uploadAttachment(getJobNumber(), this.attdir.getHtml(), this.uploadedFile, this.newatt);
	}

	
	public String deleteAttachment(){
		// Deletion is requested by pressing the CLICK button code, and btnPress's result becomes
		// the navigation outcome.
		return btnPress("CLICK");
	}
	
	public String openAttachment(){
		return super.openAsAttachment(getJobNumber(), this.attdir.getHtml(), this.fileNameToOpen);
	}

	public List<SelectItem> getMdlvlList() {
		// The lvlListBean is fetched on every call, and the items depend on the current values of
		// mdrloc and mdagp, so a change of location or group changes the list at the next render.
		LvlListBean lvlListBean = (LvlListBean)JsfSupporter.findManagedBean("lvlListBean");
		this.mdlvlList = lvlListBean.getSelectItemsFor(mdrloc.getValue(), mdagp.getValue());
		return this.mdlvlList;
	}
	
	public String getMdlvlText() {
		LvlListBean lvlListBean = (LvlListBean)JsfSupporter.findManagedBean("lvlListBean");
		// This overload takes the three fields themselves and returns a single item. Its label is
		// read directly, so the lookup must return an item for the current level.
		SelectItem selectItem = lvlListBean.getSelectItemsFor(mdrloc, mdagp, mdlvl);
		return selectItem.getLabel();
	}
	
    /**
     * Returns the iref label configured in ApplicationConfigurationBean,
     * or the mdiref field label if none is configured.
     */
    public String getMdirefLabel(){
    	
    	String irefLabel = ApplicationConfigurationBean.getInstance().getIref();
    	// A null or empty result falls back to the field label. A value made only of spaces does
    	// not count as empty here and is returned as it is.
    	if (irefLabel != null && !"".equals(irefLabel)){
    		return irefLabel;
    	}
    	
    	return mdiref.getLabel();
 		
 	}
	
	
	//BACKING BEAN SETTERS AND GETTERS//
	
	
	public CheckboxField getCrtdir() {
		return crtdir;
	}


	public void setCrtdir(CheckboxField crtdir) {
		this.crtdir = crtdir;
	}


	public CheckboxField getDsptd() {
		return dsptd;
	}


	public void setDsptd(CheckboxField dsptd) {
		this.dsptd = dsptd;
	}


	public CheckboxField getDspatt() {
		return dspatt;
	}


	public void setDspatt(CheckboxField dspatt) {
		this.dspatt = dspatt;
	}


	public CheckboxField getDspcmt() {
		return dspcmt;
	}


	public void setDspcmt(CheckboxField dspcmt) {
		this.dspcmt = dspcmt;
	}


	public CheckboxField getDsplog() {
		return dsplog;
	}


	public void setDsplog(CheckboxField dsplog) {
		this.dsplog = dsplog;
	}


	public StringField getUrlpfx() {
		return urlpfx;
	}


	public void setUrlpfx(StringField urlpfx) {
		this.urlpfx = urlpfx;
	}


	public UploadedFile getUploadedFile() {
		return uploadedFile;
	}


	public void setUploadedFile(UploadedFile uploadedFile) {
		this.uploadedFile = uploadedFile;
	}


	public String getFileNameToDelete() {
		return fileNameToDelete;
	}


	public void setFileNameToDelete(String fileNameToDelete) {
		this.fileNameToDelete = fileNameToDelete;
	}


	public String getFileNameToOpen() {
		return fileNameToOpen;
	}


	public void setFileNameToOpen(String fileNameToOpen) {
		this.fileNameToOpen = fileNameToOpen;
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


	public StringField getMdpri() {
		return mdpri;
	}


	public void setMdpri(StringField mdpri) {
		this.mdpri = mdpri;
	}


	public StringField getMdtsks() {
		return mdtsks;
	}


	public void setMdtsks(StringField mdtsks) {
		this.mdtsks = mdtsks;
	}


	public StringField getMddued() {
		return mddued;
	}


	public void setMddued(StringField mddued) {
		this.mddued = mddued;
	}


	public TimeField getMdduet() {
		return mdduet;
	}


	public void setMdduet(TimeField mdduet) {
		this.mdduet = mdduet;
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


	public StringField getMdagrp() {
		return mdagrp;
	}


	public void setMdagrp(StringField mdagrp) {
		this.mdagrp = mdagrp;
	}


	public StringField getMdagds() {
		return mdagds;
	}


	public void setMdagds(StringField mdagds) {
		this.mdagds = mdagds;
	}


	public StringField getMdausr() {
		return mdausr;
	}


	public void setMdausr(StringField mdausr) {
		this.mdausr = mdausr;
	}


	public StringField getMdauds() {
		return mdauds;
	}


	public void setMdauds(StringField mdauds) {
		this.mdauds = mdauds;
	}


	public StringField getMdtstg() {
		return mdtstg;
	}


	public void setMdtstg(StringField mdtstg) {
		this.mdtstg = mdtstg;
	}


	public StringField getMdtgds() {
		return mdtgds;
	}


	public void setMdtgds(StringField mdtgds) {
		this.mdtgds = mdtgds;
	}


	public StringField getMdtstu() {
		return mdtstu;
	}


	public void setMdtstu(StringField mdtstu) {
		this.mdtstu = mdtstu;
	}


	public StringField getMdtuds() {
		return mdtuds;
	}


	public void setMdtuds(StringField mdtuds) {
		this.mdtuds = mdtuds;
	}


	public StringField getMdhrse() {
		return mdhrse;
	}


	public void setMdhrse(StringField mdhrse) {
		this.mdhrse = mdhrse;
	}


	public StringField getMdhrsa() {
		return mdhrsa;
	}


	public void setMdhrsa(StringField mdhrsa) {
		this.mdhrsa = mdhrsa;
	}


	public NumberField getMdstcn() {
		return mdstcn;
	}


	public void setMdstcn(NumberField mdstcn) {
		this.mdstcn = mdstcn;
	}


	public StringField getMdsthe() {
		return mdsthe;
	}


	public void setMdsthe(StringField mdsthe) {
		this.mdsthe = mdsthe;
	}


	public StringField getMdsthu() {
		return mdsthu;
	}


	public void setMdsthu(StringField mdsthu) {
		this.mdsthu = mdsthu;
	}


	public StringField getAtttitle() {
		return atttitle;
	}


	public void setAtttitle(StringField atttitle) {
		this.atttitle = atttitle;
	}


	public StringField getCmttitle() {
		return cmttitle;
	}


	public void setCmttitle(StringField cmttitle) {
		this.cmttitle = cmttitle;
	}


	public StringField getLogtitle() {
		return logtitle;
	}


	public void setLogtitle(StringField logtitle) {
		this.logtitle = logtitle;
	}


	public StringField getNewatt() {
		return newatt;
	}


	public void setNewatt(StringField newatt) {
		this.newatt = newatt;
	}


	public StringField getAttdir() {
		return attdir;
	}


	public void setAttdir(StringField attdir) {
		this.attdir = attdir;
	}


	public void setMdlvlList(List<SelectItem> mdlvlList) {
		this.mdlvlList = mdlvlList;
	}


	/**
	 * Returns the instance stored in grids under SFLTD, unless the setter below has replaced it.
	 */
	public RW00214BackingBeanManager getRw00214BackingBeanManager() {
		return rw00214BackingBeanManager;
	}


	/**
	 * Sets only this field. The grids map keeps the manager registered in initBackingBeans, so
	 * after a call the two no longer point to the same object.
	 */
	public void setRw00214BackingBeanManager(
			RW00214BackingBeanManager rw00214BackingBeanManager) {
		this.rw00214BackingBeanManager = rw00214BackingBeanManager;
	}


	public RW00022BackingBeanManager getRw00022BackingBeanManager() {
		return rw00022BackingBeanManager;
	}


	public void setRw00022BackingBeanManager(
			RW00022BackingBeanManager rw00022BackingBeanManager) {
		this.rw00022BackingBeanManager = rw00022BackingBeanManager;
	}


	public RW0912BackingBeanManager getRw0912BackingBeanManager() {
		return rw0912BackingBeanManager;
	}


	public void setRw0912BackingBeanManager(
			RW0912BackingBeanManager rw0912BackingBeanManager) {
		this.rw0912BackingBeanManager = rw0912BackingBeanManager;
	}


	public RW00213BackingBeanManager getRw00213BackingBeanManager() {
		return rw00213BackingBeanManager;
	}


	public void setRw00213BackingBeanManager(
			RW00213BackingBeanManager rw00213BackingBeanManager) {
		this.rw00213BackingBeanManager = rw00213BackingBeanManager;
	}


	public RW00024BackingBeanManager getRw00024BackingBeanManager() {
		return rw00024BackingBeanManager;
	}


	public void setRw00024BackingBeanManager(
			RW00024BackingBeanManager rw00024BackingBeanManager) {
		this.rw00024BackingBeanManager = rw00024BackingBeanManager;
	}


	public RW00211BackingBeanManager getRw00211BackingBeanManager() {
		return rw00211BackingBeanManager;
	}


	/**
	 * Like the other grid setters, this replaces the field but not the SFLLOG entry in grids.
	 */
	public void setRw00211BackingBeanManager(
			RW00211BackingBeanManager rw00211BackingBeanManager) {
		this.rw00211BackingBeanManager = rw00211BackingBeanManager;
	}

	
}

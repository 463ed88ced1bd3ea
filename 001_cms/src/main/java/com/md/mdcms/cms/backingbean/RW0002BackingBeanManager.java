/*
 * A view-scoped JSF bean for a detail page that shows several sub-grids at once, each backed by
 * its own backing bean. The sub-grid beans are registered in the inherited grids map under screen
 * keys, and the page runs in multi-grid mode. Attachments are uploaded and opened through
 * superclass helpers using the job number and the directory in attdir, and are deleted through a
 * button press. Flags tell the view whether the mail links for the user, group and assignee fields
 * are shown. A list of button codes is also returned for the superclass to leave off the page.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.IBackingBean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.model.TimeField;

import java.util.Hashtable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * Kept for the life of the view, so the sub-grid beans and the upload state last across postbacks.
 */
@ManagedBean(name = RW0002BackingBeanManager.BEAN_NAME)
@ViewScoped
public class RW0002BackingBeanManager extends MdExportBackingBean {
	static final protected Log LOG = LogFactory.getLog(RW0002BackingBeanManager.class);

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW0002BackingBean";

	/**
	 * A comma-separated list of button codes returned by getButtonsnottorender.
	 */
	private static final String BUTTONSNOTTORENDER = "ADDATT,MAIL,ADDCMT,ADDUSRS,DEFAULT,FULLHIST";

	@Override
	public String getButtonsnottorender() {
		return BUTTONSNOTTORENDER;
	}

	
	/**
	 * Held through the IBackingBean interface, while the setters below take the concrete classes.
	 */
	private IBackingBean rw0003BackingBeanManager;
	private IBackingBean rw00021BackingBeanManager;
	private IBackingBean rw00022BackingBeanManager;
	private IBackingBean rw00023BackingBeanManager;
	private IBackingBean rw00024BackingBeanManager;

	private IBackingBean rw0912BackingBeanManager;

	private StringField mdproj;
	private StringField mdagp;
	private StringField mmdsc;
	private StringField mmuser;
	private StringField usudsc;
	private StringField mmodat;

	/**
	 * The only time-typed field; the other header values are StringFields.
	 */
	private TimeField mmotim;

	private StringField mmedat;
	private StringField mmpri;
	private StringField mmsts;

	private StringField mmagrp;
	private StringField mmagds;

	private StringField mmassn;
	private StringField usadsc;

	private StringField grptitle;
	private StringField atttitle;
	private StringField cmttitle;
	private StringField logtitle;
	private StringField urlpfx;

	private CheckboxField cpytsk;
	// keep attdir for file upload
	private StringField attdir;

	/**
	 * When selected, the next upload first presses ADDATT and then clears the checkbox.
	 */
	private CheckboxField crtdir;

	/**
	 * Set from the upload component in the view and passed on by uploadAttachment.
	 */
	private UploadedFile uploadedFile;

	private String fileNameToDelete;
	private String fileNameToOpen;

	private StringField newatt;

	/**
	 * Locks RW0002BackingBeanManager.class, unlike RW0001BackingBeanManager, which locks
	 * BaseBackingBean.class. The grids and multi-grid mode are set up before create() runs. When
	 * the login check fails, only gotoLogin() runs.
	 */
	public RW0002BackingBeanManager() {
		synchronized (RW0002BackingBeanManager.class) {

			if (loginCheckSuccessfull()) {
				initBackingBeans();
				setMultiGrid(true);
				create();

			} else
				gotoLogin();
		}
	}

	/**
	 * Each call builds fresh sub-beans and a new Hashtable, replacing any earlier map. Every
	 * sub-bean is built with false except RW0912BackingBeanManager, which gets true.
	 */
	private void initBackingBeans() {
		rw0003BackingBeanManager = new RW0003BackingBeanManager(false);

		rw00021BackingBeanManager = new RW00021BackingBeanManager(false);

		rw00022BackingBeanManager = new RW00022BackingBeanManager(false);

		rw00023BackingBeanManager = new RW00023BackingBeanManager(false);

		rw00024BackingBeanManager = new RW00024BackingBeanManager(false);

		rw0912BackingBeanManager = new RW0912BackingBeanManager(true);

		grids = new Hashtable<>();
		grids.put("SFLGRP", rw0003BackingBeanManager);
		grids.put("SFLLOG", rw00021BackingBeanManager);
		grids.put("SFL01", rw00022BackingBeanManager);
		grids.put("SFLATT", rw00023BackingBeanManager);
		grids.put("SFLCMT", rw00024BackingBeanManager);
		grids.put("SFLFLD", rw0912BackingBeanManager);
	}
	
	/**
	 * The checkbox is cleared right after ADDATT, so a later upload does not press it again.
	 * crtdir, attdir and newatt must be non-null when this runs.
	 */
	public String uploadAttachment() {
		if (crtdir.isSelected()) { //create new directory if checkbox is set
			btnPress("ADDATT");
			crtdir.setSelected(false);
		}
		return super.uploadAttachment(getJobNumber(), attdir.getHtml(), uploadedFile, newatt);
	}

	
	
	/**
	 * Only presses the CLICK button; fileNameToDelete is not read in this class.
	 */
	public String deleteAttachment() {
		return btnPress("CLICK");
	}

	/**
	 * Uses the file name the view placed in fileNameToOpen together with the directory held in
	 * attdir.
	 */
	public String openAttachment() {
		return super.openAsAttachment(getJobNumber(), attdir.getHtml(),fileNameToOpen);
	}

	// Mail links are rendered only when the corresponding field is filled
	public boolean getMmuserMailRendered() {

		// mmuser and its html must be non-null; an empty string hides the link, while any other
		// text, even blanks, shows it.
		return !mmuser.getHtml().equals("");
	}

	public boolean getMmagrpMailRendered() {
		
		return !mmagrp.getHtml().equals("");
	}

	public boolean getMmassnMailRendered() {
		
		return !mmassn.getHtml().equals("");
	}

	public StringField getMdproj() {
		return mdproj;
	}

	public void setMdproj(StringField mdproj) {
		this.mdproj = mdproj;
	}

	public StringField getMdagp() {
		return mdagp;
	}

	public void setMdagp(StringField mdagp) {
		this.mdagp = mdagp;
	}

	public StringField getMmdsc() {
		return mmdsc;
	}

	public void setMmdsc(StringField mmdsc) {
		this.mmdsc = mmdsc;
	}

	public StringField getMmuser() {
		return mmuser;
	}

	public void setMmuser(StringField mmuser) {
		this.mmuser = mmuser;
	}

	public StringField getUsudsc() {
		return usudsc;
	}

	public void setUsudsc(StringField usudsc) {
		this.usudsc = usudsc;
	}

	public StringField getMmodat() {
		return mmodat;
	}

	public void setMmodat(StringField mmodat) {
		this.mmodat = mmodat;
	}

	public TimeField getMmotim() {
		return mmotim;
	}

	public void setMmotim(TimeField mmotim) {
		this.mmotim = mmotim;
	}

	public StringField getMmedat() {
		return mmedat;
	}

	public void setMmedat(StringField mmedat) {
		this.mmedat = mmedat;
	}

	public StringField getMmpri() {
		return mmpri;
	}

	public void setMmpri(StringField mmpri) {
		this.mmpri = mmpri;
	}

	public StringField getMmsts() {
		return mmsts;
	}

	public void setMmsts(StringField mmsts) {
		this.mmsts = mmsts;
	}

	public StringField getMmagrp() {
		return mmagrp;
	}

	public void setMmagrp(StringField mmagrp) {
		this.mmagrp = mmagrp;
	}

	public StringField getMmagds() {
		return mmagds;
	}

	public void setMmagds(StringField mmagds) {
		this.mmagds = mmagds;
	}

	public StringField getMmassn() {
		return mmassn;
	}

	public void setMmassn(StringField mmassn) {
		this.mmassn = mmassn;
	}

	public StringField getUsadsc() {
		return usadsc;
	}

	public void setUsadsc(StringField usadsc) {
		this.usadsc = usadsc;
	}

	public StringField getGrptitle() {
		return grptitle;
	}

	public void setGrptitle(StringField grptitle) {
		this.grptitle = grptitle;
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

	public StringField getUrlpfx() {
		return urlpfx;
	}

	public void setUrlpfx(StringField urlpfx) {
		this.urlpfx = urlpfx;
	}

	public CheckboxField getCpytsk() {
		return cpytsk;
	}

	public void setCpytsk(CheckboxField cpytsk) {
		this.cpytsk = cpytsk;
	}

	public StringField getAttdir() {
		return attdir;
	}

	public void setAttdir(StringField attdir) {
		this.attdir = attdir;
	}

	public CheckboxField getCrtdir() {
		return crtdir;
	}

	public void setCrtdir(CheckboxField crtdir) {
		this.crtdir = crtdir;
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

	public StringField getNewatt() {
		return newatt;
	}

	public void setNewatt(StringField newatt) {
		this.newatt = newatt;
	}

	
	/**
	 * Each sub-bean getter returns the interface type, so callers see only IBackingBean members.
	 */
	public IBackingBean getRw0003BackingBeanManager() {
		return rw0003BackingBeanManager;
	}

	public void setRw0003BackingBeanManager(RW0003BackingBeanManager rw0003BackingBeanManager) {
		this.rw0003BackingBeanManager = rw0003BackingBeanManager;
	}

	public IBackingBean getRw00021BackingBeanManager() {
		return rw00021BackingBeanManager;
	}

	public void setRw00021BackingBeanManager(RW00021BackingBeanManager rw00021BackingBeanManager) {
		this.rw00021BackingBeanManager = rw00021BackingBeanManager;
	}

	public IBackingBean getRw00022BackingBeanManager() {
		return rw00022BackingBeanManager;
	}

	public void setRw00022BackingBeanManager(RW00022BackingBeanManager rw00022BackingBeanManager) {
		this.rw00022BackingBeanManager = rw00022BackingBeanManager;
	}

	public IBackingBean getRw00023BackingBeanManager() {
		return rw00023BackingBeanManager;
	}

	public void setRw00023BackingBeanManager(RW00023BackingBeanManager rw00023BackingBeanManager) {
		this.rw00023BackingBeanManager = rw00023BackingBeanManager;
	}

	public IBackingBean getRw00024BackingBeanManager() {
		return rw00024BackingBeanManager;
	}

	public void setRw00024BackingBeanManager(RW00024BackingBeanManager rw00024BackingBeanManager) {
		this.rw00024BackingBeanManager = rw00024BackingBeanManager;
	}

	public IBackingBean getRw0912BackingBeanManager() {
		return rw0912BackingBeanManager;
	}

	public void setRw0912BackingBeanManager(RW0912BackingBeanManager rw0912BackingBeanManager) {
		this.rw0912BackingBeanManager = rw0912BackingBeanManager;
	}
}

/*
 * Holds four StringFields for object RW00213, each with a plain getter and setter, and adds a
 * null-aware emptiness check on the inherited list.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.StringField;

public class RW00213BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW00213BackingBean";

	public RW00213BackingBeanManager() {
	}

	/**
	 * Forwards the flag to the MdBackingBean constructor.
	 */
	public RW00213BackingBeanManager(boolean create) {
		super(create);
	}

	private StringField mdattn;
	private StringField mdattd;
	private StringField mdattu;
	private StringField delatt;
	

	/**
	 * A null list from getList() counts as empty, so callers get true instead of a
	 * NullPointerException; getList() is called once for each check.
	 */
	public boolean isListEmpty() {
		if (getList() == null) {
			return true;
		}
		return getList().isEmpty();
	}

	
	public StringField getMdattn() {
		return mdattn;
	}
	public void setMdattn(StringField mdattn) {
		this.mdattn = mdattn;
	}
	public StringField getMdattd() {
		return mdattd;
	}
	public void setMdattd(StringField mdattd) {
		this.mdattd = mdattd;
	}
	public StringField getMdattu() {
		return mdattu;
	}
	public void setMdattu(StringField mdattu) {
		this.mdattu = mdattu;
	}
	public StringField getDelatt() {
		return delatt;
	}
	public void setDelatt(StringField delatt) {
		this.delatt = delatt;
	}
	
}

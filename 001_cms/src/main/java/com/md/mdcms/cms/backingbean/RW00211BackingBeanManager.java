/*
 * Holds five StringFields, logdat to loguds, for object RW00211, each with a plain getter and
 * setter, and exposes the bean name as a constant.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.StringField;

/**
 * <br>Title: RW00211BackingBeanManager for RW00211
 * <b>StringField</b> for the technical key fields
 */
public class RW00211BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW00211BackingBean";

	public RW00211BackingBeanManager() {
	}

	/**
	 * Passes the flag straight to the MdBackingBean constructor; the no-argument form above uses
	 * the superclass's no-argument constructor instead.
	 */
	public RW00211BackingBeanManager(boolean create) {
		super(create);
	}
	
	/**
	 * Neither constructor in this class assigns these fields; they are set through the setters
	 * below.
	 */
	private StringField logdat;
	private StringField logtim;
	private StringField lotsts; 
	private StringField logusr;
	private StringField loguds;
	
	public StringField getLogdat() {
		return logdat;
	}
	public void setLogdat(StringField logdat) {
		this.logdat = logdat;
	}
	public StringField getLogtim() {
		return logtim;
	}
	public void setLogtim(StringField logtim) {
		this.logtim = logtim;
	}
	public StringField getLotsts() {
		return lotsts;
	}
	public void setLotsts(StringField lotsts) {
		this.lotsts = lotsts;
	}
	public StringField getLogusr() {
		return logusr;
	}
	public void setLogusr(StringField logusr) {
		this.logusr = logusr;
	}
	public StringField getLoguds() {
		return loguds;
	}
	public void setLoguds(StringField loguds) {
		this.loguds = loguds;
	}
	
}

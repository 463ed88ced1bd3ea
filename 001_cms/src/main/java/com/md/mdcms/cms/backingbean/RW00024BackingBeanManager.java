/*
 * A grid bean that holds seven StringField columns, each exposed as a getter and setter pair for
 * the view. It adds no logic of its own; population and behaviour come from MdBackingBean. The
 * no-argument constructor is empty, and the boolean one hands its flag to the superclass.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.StringField;

public class RW00024BackingBeanManager extends MdBackingBean {
	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW00024BackingBean";

	private StringField mdcdat;
	private StringField mdctim;
	private StringField mdcusr;
	private StringField mdlin1;
	private StringField mdlin2;
	private StringField mdlin3;
	private StringField mdcmtn;

	public RW00024BackingBeanManager()

	{
	}

	/**
	 * RW0002BackingBeanManager constructs this bean with false when it registers it as the SFLCMT
	 * grid.
	 */
	public RW00024BackingBeanManager(boolean create) {
		super(create);
	}

	public StringField getMdcdat() {
		return mdcdat;
	}

	public void setMdcdat(StringField mdcdat) {
		this.mdcdat = mdcdat;
	}

	public StringField getMdctim() {
		return mdctim;
	}

	public void setMdctim(StringField mdctim) {
		this.mdctim = mdctim;
	}

	public StringField getMdcusr() {
		return mdcusr;
	}

	public void setMdcusr(StringField mdcusr) {
		this.mdcusr = mdcusr;
	}

	public StringField getMdlin1() {
		return mdlin1;
	}

	public void setMdlin1(StringField mdlin1) {
		this.mdlin1 = mdlin1;
	}

	public StringField getMdlin2() {
		return mdlin2;
	}

	public void setMdlin2(StringField mdlin2) {
		this.mdlin2 = mdlin2;
	}

	public StringField getMdlin3() {
		return mdlin3;
	}

	public void setMdlin3(StringField mdlin3) {
		this.mdlin3 = mdlin3;
	}

	public StringField getMdcmtn() {
		return mdcmtn;
	}

	public void setMdcmtn(StringField mdcmtn) {
		this.mdcmtn = mdcmtn;
	}

}

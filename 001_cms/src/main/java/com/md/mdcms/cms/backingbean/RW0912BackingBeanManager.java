package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.StringField;

/**
 * Grid bean for the custom-field rows (RW0912BackingBean), registered under grid key SFLFLD.
 */
public class RW0912BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW0912BackingBean";

	private StringField mdfdsc; /** Field description/label */
	private StringField mdfval; /** The value of the field */

	public RW0912BackingBeanManager(boolean create) {
		super(create);
	}

	public StringField getMdfdsc() {
		return mdfdsc;
	}

	public void setMdfdsc(StringField mdfdsc) {
		this.mdfdsc = mdfdsc;
	}

	public StringField getMdfval() {
		return mdfval;
	}

	public void setMdfval(StringField mdfval) {
		this.mdfval = mdfval;
	}
}

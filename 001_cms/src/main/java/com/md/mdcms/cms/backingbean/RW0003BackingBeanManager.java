package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.StringField;

/**
 * Grid bean for the project's groups, registered under grid key SFLGRP by RW0002BackingBeanManager.
 */
public class RW0003BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW0003BackingBean";

	private StringField mdagrp; /** Group */
	private StringField mdagds; /** Group Description */

	public RW0003BackingBeanManager(boolean create) {
		super(create);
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
}

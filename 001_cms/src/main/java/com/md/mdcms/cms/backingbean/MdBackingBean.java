package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.BaseBackingBean;

import java.util.ArrayList;

/**
 * A screen or grid of the change-management system.
 */
public abstract class MdBackingBean extends BaseBackingBean {

	private static final long serialVersionUID = 1L;

	public MdBackingBean() {
	}

	/** With create, the grid starts with an empty row list. */
	public MdBackingBean(boolean create) {
		if (create) {
			setList(new ArrayList<>());
		}
	}
}

package com.md.mdcms.cms.backingbean;

/**
 * Grid bean for the project's attachments, the same as the task's attachments (RW00213).
 */
public class RW00023BackingBeanManager extends RW00213BackingBeanManager {

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW00023BackingBean";

	public RW00023BackingBeanManager(boolean create) {
		super(create);
	}
}

package com.md.mdcms.cms.backingbean;

/**
 * Grid bean for the project's log, the same as the task's log (RW00211).
 */
public class RW00021BackingBeanManager extends RW00211BackingBeanManager {

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW00021BackingBean";

	public RW00021BackingBeanManager(boolean create) {
		super(create);
	}
}

package com.md.mdcms.backingbean;

/**
 * The custom task fields, from the host list "taskfields".
 */
public final class CustomTaskFieldsListBean extends CustomFieldsListBean {

	private static CustomTaskFieldsListBean instance;

	private CustomTaskFieldsListBean() {
		super("taskfields");
	}

	public static synchronized CustomTaskFieldsListBean getInstance() {
		if (instance == null) {
			instance = new CustomTaskFieldsListBean();
		}
		return instance;
	}
}

package com.md.mdcms.backingbean;

/**
 * The custom project fields, from the host list "projectfields".
 */
public final class CustomProjectFieldsListBean extends CustomFieldsListBean {

	private static CustomProjectFieldsListBean instance;

	private CustomProjectFieldsListBean() {
		super("projectfields");
	}

	public static synchronized CustomProjectFieldsListBean getInstance() {
		if (instance == null) {
			instance = new CustomProjectFieldsListBean();
		}
		return instance;
	}
}

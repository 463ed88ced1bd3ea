package com.md.mdcms.base;

import com.md.mdcms.backingbean.UserBean;

import javax.faces.context.FacesContext;

public final class ApplicationHelper {

	private ApplicationHelper() {
	}

	/** The session's user bean, or null before the sign-on page made one. */
	public static UserBean getUserBean() {
		return (UserBean) FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.get(UserBean.BEAN_NAME);
	}
}

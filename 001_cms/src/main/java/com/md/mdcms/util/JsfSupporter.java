package com.md.mdcms.util;

import javax.faces.context.FacesContext;

public final class JsfSupporter {

	private JsfSupporter() {
	}

	/** The managed bean of that name, created when it does not exist yet. */
	public static Object findManagedBean(String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		return context.getApplication().evaluateExpressionGet(context, "#{" + name + "}", Object.class);
	}
}

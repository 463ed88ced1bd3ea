package com.md.mdcms.model;

import com.md.mdcms.util.DateTimeHelper;

/**
 * A host time, held in its intern form (hhmmss) and shown in the user's extern form.
 */
public class TimeField extends StringField {

	private static final long serialVersionUID = 1L;

	@Override
	public String getHtml() {
		return DateTimeHelper.convertTimeToExtern(getValue().trim(), 6);
	}

	@Override
	public void setHtml(String html) {
		setValue(DateTimeHelper.convertTimeToIntern(html));
	}
}

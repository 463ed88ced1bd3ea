package com.md.mdcms.util;

import com.md.mdcms.base.ApplicationHelper;

/**
 * Converts host times between their intern form (digits only) and the signed-on user's extern
 * form.
 */
public final class DateTimeHelper {

	private DateTimeHelper() {
	}

	/** "070002" with length 6 gives "07:00:02" with the user's time separator. */
	public static String convertTimeToExtern(String intern, int length) {
		String digits = convertTimeToIntern(intern);
		if (digits.isEmpty()) {
			return "";
		}
		StringBuilder extern = new StringBuilder("0".repeat(Math.max(0, length - digits.length())) + digits);
		String separator = ApplicationHelper.getUserBean().getMdcmsUser().getTimeSep();
		for (int i = extern.length() - 2; i > 0; i -= 2) {
			extern.insert(i, separator);
		}
		return extern.toString();
	}

	/** Keeps the digits of the time. */
	public static String convertTimeToIntern(String extern) {
		return extern == null ? "" : extern.replaceAll("[^0-9]", "");
	}
}

/*
 * Job, date format and time separator of the signed-on user; with no setters, Gson fills them when
 * HostClient reads the sign-on answer.
 */
package com.md.mdcms.base;

import java.io.Serializable;

/**
 * The signed-on user, as the host's sign-on answered.
 */
public class MdcmsUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String job;
	private String dateFormat;
	private String timeSep;

	public String getJob() {
		return job;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public String getTimeSep() {
		return timeSep;
	}
}

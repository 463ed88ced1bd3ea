package com.md.mdcms.backingbean;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The settings of mdcms.properties; a system property "mdcms.KEY" overrides the setting KEY.
 */
public final class ApplicationConfigurationBean {

	private static final ApplicationConfigurationBean INSTANCE = new ApplicationConfigurationBean();

	private final Properties settings = new Properties();

	private ApplicationConfigurationBean() {
		try (InputStream in = getClass().getResourceAsStream("/mdcms.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static ApplicationConfigurationBean getInstance() {
		return INSTANCE;
	}

	private String get(String key) {
		return System.getProperty("mdcms." + key, settings.getProperty(key, ""));
	}

	/** The host's address, as http://host:port. */
	public String getHost() {
		return get("host");
	}

	/** The label of the reference ID; empty for the field's own. */
	public String getIref() {
		return get("iref");
	}
}

package com.md.mdcms.base;

import com.google.gson.Gson;
import com.md.mdcms.backingbean.ApplicationConfigurationBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Talks to the host: sign-on, screens and lists, as JSON over HTTP.
 */
public final class HostClient {

	private static final Gson GSON = new Gson();

	/** A field of a host screen. */
	public static class HostField implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public String value;
		public String label;
		public boolean input;
	}

	/** A button of a host screen. */
	public static class HostButton implements Serializable {
		private static final long serialVersionUID = 1L;
		public String id;
		public String label;

		public String getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}
	}

	/** What the host answers for a screen. */
	public static class HostScreen {
		public String screen;
		public List<HostField> fields;
		public Map<String, List<Map<String, String>>> grids;
		public List<HostButton> buttons;
		public String message;
	}

	/** What the front end sends for a screen. */
	public static class ScreenRequest {
		public String job;
		public String screen;
		public String button;
		public String clickGrid;
		public int clickRow;
		public String clickField;
		public Map<String, String> fields;
		public Map<String, List<Map<String, String>>> grids;
	}

	/** What the host answers for a sign-on: a job, or a message. */
	public static class SignOn extends MdcmsUser {
		private static final long serialVersionUID = 1L;
		public String screen;
		public String message;
	}

	private static class Rows {
		List<Map<String, String>> rows;
	}

	private HostClient() {
	}

	public static SignOn signOn(String user, String password) {
		return post("/signon", Map.of("user", user, "password", password), SignOn.class);
	}

	public static HostScreen screen(ScreenRequest request) {
		return post("/screen", request, HostScreen.class);
	}

	/** A list that needs no job: levels, projectfields, taskfields. */
	public static List<Map<String, String>> list(String name) {
		return post("/list?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8), Map.of(), Rows.class).rows;
	}

	private static <T> T post(String path, Object body, Class<T> answer) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(
					ApplicationConfigurationBean.getInstance().getHost() + path).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
			}
			try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				return GSON.fromJson(in, answer);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("host " + path, e);
		}
	}
}

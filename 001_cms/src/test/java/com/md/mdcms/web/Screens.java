/*
 * Starts, once per JVM in its static initializer, hoststub.HostServer on one free port and the web
 * app from src/main/webapp in Jetty on another. The host's address reaches the app through the
 * system property mdcms.host. The helpers find form elements by ids with the prefix f:.
 */
package com.md.mdcms.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import hoststub.HostServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextArea;

/**
 * The stand-in host and the web app in Jetty, started once for all tests, and what a browser does
 * with their pages.
 */
final class Screens {

	static final String URL;
	static final Path ATTACHMENTS;

	static {
		try {
			// Temporary folder handed to the host for the attachment folders of records.
			ATTACHMENTS = Files.createTempDirectory("attachments");
			int hostPort = freePort();
			HostServer.start(hostPort, ATTACHMENTS);
			// Set before Jetty starts the app, so the address is already in place when the app
			// runs.
			System.setProperty("mdcms.host", "http://localhost:" + hostPort);
			int port = freePort();
			// The JSP factory and the EL implementation are registered globally before the app
			// starts.
			JspFactory.setDefaultFactory(new JspFactoryImpl());
			System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
			Server server = new Server(port);
			WebAppContext app = new WebAppContext("src/main/webapp", "/");
			// The app's class loader asks the test class path first, so the app and the tests
			// share classes such as the singleton CustomProjectFieldsListBean.
			app.setParentLoaderPriority(true);
			server.setHandler(app);
			server.start();
			URL = "http://localhost:" + port + "/";
		} catch (Exception e) {
			// A startup failure becomes ExceptionInInitializerError, and any later use of Screens
			// in the same JVM fails with NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	private Screens() {
	}

	private static int freePort() throws IOException {
		// Port 0 lets the OS pick a free port, which is read and then released when the socket
		// closes.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	static WebClient browser() {
		WebClient browser = new WebClient();
		// Any script error on a page throws, which fails the test.
		browser.getOptions().setThrowExceptionOnScriptError(true);
		return browser;
	}

	/** Signs on in a new browser and answers the page that follows. */
	static HtmlPage signOn(String user, String password) throws IOException {
		HtmlPage login = browser().getPage(URL);
		((HtmlInput) login.getElementById("f:user")).setValue(user);
		((HtmlInput) login.getElementById("f:password")).setValue(password);
		return login.getElementById("f:login").click();
	}

	static HtmlPage alice() throws IOException {
		HtmlPage page = signOn("ALICE", "wonderland");
		assertEquals("MD CMS - Projects", page.getTitleText());
		return page;
	}

	static HtmlPage open(HtmlPage signedOn, String screen) throws IOException {
		// Uses the signed-on page's own client, so its session cookie goes along.
		return signedOn.getWebClient().getPage(URL + screen + ".xhtml");
	}

	static HtmlPage type(HtmlPage page, String id, String value) {
		DomElement field = page.getElementById("f:" + id);
		// Only text areas and inputs are handled; any other element type causes a
		// ClassCastException.
		if (field instanceof HtmlTextArea) {
			((HtmlTextArea) field).setText(value);
		} else {
			((HtmlInput) field).setValue(value);
		}
		return page;
	}

	static String value(HtmlPage page, String id) {
		DomElement field = page.getElementById("f:" + id);
		return field instanceof HtmlTextArea ? ((HtmlTextArea) field).getText() : ((HtmlInput) field).getValue();
	}

	/** Presses the button of the host's bar with that label. */
	static HtmlPage press(HtmlPage page, String label) throws IOException {
		// Only input elements of type submit are searched, and the first whose value equals the
		// label is clicked.
		for (DomElement button : page.getElementsByTagName("input")) {
			if ("submit".equals(button.getAttribute("type")) && label.equals(button.getAttribute("value"))) {
				return button.click();
			}
		}
		throw new AssertionError("no button " + label + " in " + page.asNormalizedText());
	}

	/** The text of a column of a table's rows. */
	static List<String> column(HtmlPage page, String table, int column) {
		// Reads the rows of the table's first tbody; a row with no cell at that index, such as one
		// with only th cells, is skipped.
		return page.getElementById("f:" + table).getElementsByTagName("tbody").get(0).getElementsByTagName("tr")
				.stream().map(row -> ((HtmlElement) row).getElementsByTagName("td"))
				.filter(cells -> cells.size() > column).map(cells -> cells.get(column).asNormalizedText())
				.collect(Collectors.toList());
	}
}

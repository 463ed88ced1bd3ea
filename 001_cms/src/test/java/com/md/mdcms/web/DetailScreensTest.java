/*
 * Drives the project and task detail screens in a browser session. The project helper opens a row
 * of the start page reached through Screens.alice(). The task helper filters the all-tasks list by
 * project and opens its first row. The cases cover headers, grids and custom-field formats, the
 * level list and saving, and file upload, download and delete. They also cover mail links and a
 * time typed in the signed-on user's format.
 */
package com.md.mdcms.web;

import static com.md.mdcms.web.RW0001Test.custom;
import static com.md.mdcms.web.Screens.column;
import static com.md.mdcms.web.Screens.press;
import static com.md.mdcms.web.Screens.type;
import static com.md.mdcms.web.Screens.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.htmlunit.Page;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

class DetailScreensTest {

	/**
	 * Starts from Screens.alice() on every call, so the row index picks a project from the start
	 * page; rows 0, 1 and 2 are the first three.
	 */
	static HtmlPage project(int row) throws Exception {
		HtmlPage page = Screens.alice().getElementById("f:rows:" + row + ":open").click();
		assertEquals("MD CMS - Project", page.getTitleText());
		return page;
	}

	/**
	 * Takes a page already signed on, so tests can use users other than alice, and opens the first
	 * task that the project filter leaves.
	 */
	static HtmlPage task(HtmlPage signedOn, String project) throws Exception {
		HtmlPage tasks = press(type(press(signedOn, "All tasks"), "fproj", project), "Refresh");
		HtmlPage page = tasks.getElementById("f:rows:0:open").click();
		assertEquals("MD CMS - Task", page.getTitleText());
		return page;
	}

	private static String text(HtmlPage page, String id) {
		return page.getElementById(id).asNormalizedText();
	}

	@Test
	void projectShowsItsHeaderGridsAndFormats() throws Exception {
		HtmlPage page = project(0);
		assertEquals("CRM", text(page, "f:mdproj"));
		assertEquals(List.of("WEB", "QA"), column(page, "groups", 0));
		assertEquals(List.of("OPEN"), column(page, "log", 2));
		assertEquals(List.of("1"), column(page, "comments", 0));
		assertTrue(value(page, "description:text").contains("Portal where customers track their orders."));
		assertEquals(List.of("Sponsor", "Seats", "Budget", "Urgent", "Go-live date", "Cut-off time"), column(page, "fields", 0));
		// These are the same formats RowBeanTest derives for a 5-digit number and for a 9-digit
		// amount with 2 decimals.
		assertEquals("(99999)", text(page, "f:fields:1:format"));
		assertEquals("(9999999.99)", text(page, "f:fields:2:format"));
		assertTrue(((HtmlCheckBoxInput) page.getElementById("f:fields:3:checkbox")).isChecked());
		assertEquals("(dd.MM.yyyy)", text(page, "f:fields:4:format"));
		assertEquals("(07:00:02)", text(page, "f:fields:5:format"));
		assertEquals("07:00:02", value(page, "fields:5:time"));
	}

	@Test
	void taskShowsItsHeaderLevelsAndGrids() throws Exception {
		HtmlPage page = task(Screens.alice(), "CRM");
		assertEquals("Login page", text(page, "f:mdtskt"));
		assertEquals("Reference ID", text(page, "f:mdirefLabel"));
		HtmlSelect levels = (HtmlSelect) page.getElementById("f:mdlvl");
		assertEquals(List.of("Development", "Test", "Production"),
				levels.getOptions().stream().map(o -> o.getText()).collect(Collectors.toList()));
		// The options show level texts, while the selected value is the code 20, whose text Test
		// is also shown beside the list.
		assertEquals("20", levels.getSelectedOptions().get(0).getValueAttribute());
		assertEquals("Test", text(page, "f:mdlvlText"));
		assertTrue(page.getElementById("f:timeDetails:shown").asNormalizedText().contains("2026-12-02 BOB 2h build"));
		assertEquals(List.of("1"), column(page, "comments", 0));

		((HtmlCheckBoxInput) page.getElementById("f:dspcmt")).setChecked(false);
		// After unchecking dspcmt and saving, the comments grid is gone from the page altogether,
		// not just emptied.
		page = press(page, "Save");
		assertNull(page.getElementById("f:comments"));
	}

	@Test
	void attachmentsUploadOpenAndDelete() throws Exception {
		HtmlPage page = project(1);
		// Clicking upload with no file chosen shows a prompt and stays on the ERP project.
		page = page.getElementById("f:upload").click();
		assertTrue(page.asNormalizedText().contains("Choose a file to upload."));
		assertEquals("ERP", text(page, "f:mdproj"));

		Path upload = Files.createTempDirectory("upload");
		Files.writeString(upload.resolve("alpha.txt"), "alpha bytes");
		Files.writeString(upload.resolve("beta.txt"), "beta bytes");
		((HtmlFileInput) page.getElementById("f:file")).setFiles(upload.resolve("alpha.txt").toFile());
		((HtmlCheckBoxInput) page.getElementById("f:crtdir")).setChecked(true);
		page = page.getElementById("f:upload").click();
		((HtmlFileInput) page.getElementById("f:file")).setFiles(upload.resolve("beta.txt").toFile());
		page = page.getElementById("f:upload").click();
		// Both files appear in the attachments grid as alpha.txt, then beta.txt.
		assertEquals(List.of("alpha.txt", "beta.txt"), column(page, "attachments", 0));

		// Opening an attachment returns the file's own bytes as a download, not an HTML page.
		Page download = page.getElementById("f:attachments:0:open").click();
		assertEquals("alpha bytes", download.getWebResponse().getContentAsString(StandardCharsets.UTF_8));

		// The screen is reopened as RW0002 before the delete. The delete must remove both the grid
		// row and alpha.txt in ERP's folder under Screens.ATTACHMENTS, and it must leave beta.txt
		// in place.
		page = Screens.open(page, "RW0002").getElementById("f:attachments:0:delete").click();
		assertEquals(List.of("beta.txt"), column(page, "attachments", 0));
		assertFalse(Files.exists(Screens.ATTACHMENTS.resolve("ERP").resolve("alpha.txt")));
		assertTrue(Files.exists(Screens.ATTACHMENTS.resolve("ERP").resolve("beta.txt")));
	}

	@Test
	void mailLinksShowForFilledFieldsAndNameTheValue() throws Exception {
		HtmlPage page = project(0);
		// The mailMmassn link reports a mail sent to BOB; project 2 lacks the mailMmagrp link that
		// project 0 shows.
		page = page.getElementById("f:mailMmassn").click();
		assertTrue(page.asNormalizedText().contains("Mail sent to BOB."));
		assertTrue(page.getElementById("f:mailMmagrp") != null && page.getElementById("f:mailMmuser") != null);
		assertNull(project(2).getElementById("f:mailMmagrp"));
	}

	@Test
	void aTimeTypedExternIsStoredIntern() throws Exception {
		HtmlPage bob = task(Screens.signOn("BOB", "builder"), "ERP");
		// BOB's format shows '.' where alice's shows ':', so the separator follows the signed-on
		// user; the time typed with '.' is shown back the same way after saving.
		assertEquals("(07.00.02)", text(bob, "f:fields:5:format"));
		bob = press(type(bob, "fields:5:time", "03.30.00"), "Save");
		assertEquals("03.30.00", value(bob, "fields:5:time"));
		// Project 2 starts with an empty time, and a time typed there with ':' is saved and shown
		// back unchanged.
		HtmlPage empty = project(2);
		assertEquals("", value(empty, "fields:5:time"));
		empty = press(type(empty, "fields:5:time", "09:15:00"), "Save");
		assertEquals("09:15:00", value(empty, "fields:5:time"));

		// The filter is typed with ':' yet matches the 03.30.00 that BOB saved earlier in this
		// test, so the separator does not affect the match; the assertion depends on that earlier
		// save.
		HtmlPage tasks = press(custom(press(Screens.alice(), "All tasks"), "WINDOW", "timeValue", "03:30:00"), "Refresh");
		assertEquals(List.of("ERP"), column(tasks, "rows", 0));
	}
}

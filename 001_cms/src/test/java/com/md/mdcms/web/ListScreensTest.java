/*
 * Drives the list screens in a browser session: the tasks of a project, all tasks, sub-tasks and
 * history. Each case narrows a list using typed filters, checkboxes, or a custom-field filter set
 * through RW0001Test.custom, then presses Refresh and checks a grid column. It then presses Reset
 * and checks that the rows and filter inputs are back to where they started. One case checks that
 * a system property overrides the reference label.
 */
package com.md.mdcms.web;

import static com.md.mdcms.web.RW0001Test.custom;
import static com.md.mdcms.web.Screens.column;
import static com.md.mdcms.web.Screens.press;
import static com.md.mdcms.web.Screens.type;
import static com.md.mdcms.web.Screens.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class ListScreensTest {

	@Test
	void projectTasksFilterAndReset() throws Exception {
		HtmlPage page = Screens.alice().getElementById("f:rows:0:tasks").click();
		assertEquals("MD CMS - Tasks of the project", page.getTitleText());
		assertEquals(List.of("1", "2"), column(page, "rows", 0));

		((HtmlCheckBoxInput) page.getElementById("f:fstsk")).setChecked(true);
		page = press(page, "Refresh");
		assertEquals(List.of("1", "1", "1", "2"), column(page, "rows", 0));
		// Filters combine: the user filter, typed as bob, keeps two of the four rows, and the
		// custom TICKET text filter then keeps one of them.
		page = press(type(page, "fausr", "bob"), "Refresh");
		assertEquals(List.of("1", "1"), column(page, "rows", 0));
		page = press(custom(page, "TICKET", "textValue", "SUP-3"), "Refresh");
		assertEquals(List.of("1"), column(page, "rows", 0));

		// Reset clears the typed user and the checkbox as well as restoring the rows.
		page = press(page, "Reset");
		assertEquals(List.of("1", "2"), column(page, "rows", 0));
		assertEquals("", value(page, "fausr"));
		assertFalse(((HtmlCheckBoxInput) page.getElementById("f:fstsk")).isChecked());
	}

	@Test
	void allTasksFilterAndReset() throws Exception {
		HtmlPage page = press(Screens.alice(), "All tasks");
		assertEquals(List.of("CRM", "CRM", "ERP"), column(page, "rows", 0));
		page = press(type(page, "fproj", "ERP"), "Refresh");
		assertEquals(List.of("ERP"), column(page, "rows", 0));
		page = press(page, "Reset");
		// An amount filter of 16.5 leaves a single row, and the input keeps the typed form 16.5
		// after the refresh.
		page = press(custom(page, "EFFORT", "amountValue", "16.5"), "Refresh");
		assertEquals(List.of("1"), column(page, "rows", 1));
		assertEquals("16.5", value(page, "amountValue"));
		page = press(page, "Reset");
		assertEquals(List.of("CRM", "CRM", "ERP"), column(page, "rows", 0));
	}

	@Test
	void referenceIdLabelIsTheSettingElseTheFields() throws Exception {
		HtmlPage page = press(Screens.alice(), "All tasks");
		assertEquals("Reference ID", page.getElementById("f:firefLabel").asNormalizedText());
		// The property replaces the reference label on RW0024, RW0020 and RW0023 and in the grid's
		// column header. It is cleared in finally because system properties apply to the whole JVM
		// and would carry over into other tests.
		System.setProperty("mdcms.iref", "Ticket no.");
		try {
			for (String screen : new String[] { "RW0024", "RW0020", "RW0023" }) {
				page = Screens.open(page, screen);
				assertEquals("Ticket no.", page.getElementById("f:firefLabel").asNormalizedText(), screen);
			}
			assertEquals("Ticket no.", page.getElementById("f:rows:mdirefColHeader").asNormalizedText());
		} finally {
			System.clearProperty("mdcms.iref");
		}
		// Once the property is cleared, reopening RW0020 shows Reference ID again, so the label is
		// read anew when the screen opens.
		page = Screens.open(page, "RW0020");
		assertEquals("Reference ID", page.getElementById("f:rows:mdirefColHeader").asNormalizedText());
	}

	@Test
	void subTasksShowTheirDescriptionsFilterAndReset() throws Exception {
		HtmlPage page = Screens.open(Screens.alice(), "RW0024");
		assertEquals(List.of("1", "2"), column(page, "rows", 0));
		// Each sub-task row joins its description lines: the first keeps a line break between its
		// lines, and the second runs on as one line.
		assertEquals("Design the form\nand its error texts", page.getElementById("f:rows:0:mddscText").asNormalizedText());
		assertEquals("Write the tests for every browser", page.getElementById("f:rows:1:mddscText").asNormalizedText());
		assertEquals("The login page checks the user against the directory.\nIt offers a password reset.",
				page.getElementById("f:description").getTextContent().trim());

		page = press(type(page, "ftsks", "done"), "Refresh");
		assertEquals(List.of("1"), column(page, "rows", 0));
		// ftsks is emptied first, so only the PAGES number filter applies, and it leaves task 2.
		page = press(custom(type(page, "ftsks", ""), "PAGES", "numberValue", "2"), "Refresh");
		assertEquals(List.of("2"), column(page, "rows", 0));
		page = press(page, "Reset");
		assertEquals(List.of("1", "2"), column(page, "rows", 0));
	}

	@Test
	void historyFiltersAndReset() throws Exception {
		HtmlPage page = Screens.open(Screens.alice(), "RW0026");
		// Column 4 holds the action codes; the CHG filter leaves two changes, and adding the value
		// 20 narrows them to the MDLVL one.
		assertEquals(List.of("ADD", "CHG", "CHG"), column(page, "rows", 4));
		page = press(type(page, "facod", "CHG"), "Refresh");
		assertEquals(List.of("MDASSN", "MDLVL"), column(page, "rows", 5));
		page = press(type(page, "ftgtv", "20"), "Refresh");
		assertEquals(List.of("MDLVL"), column(page, "rows", 5));
		page = press(page, "Reset");
		// After Reset, all three history rows return and facod is empty again.
		assertEquals(3, column(page, "rows", 4).size());
		assertEquals("", value(page, "facod"));
	}
}

/*
 * Drives the projects screen RW0001 and the sign-on page through HtmlUnit pages from Screens. Most
 * tests chain Screens.type or custom, which only change the page in the browser, into
 * Screens.press, which submits it and returns the next page. Results are read as the first column
 * of the table f:rows. The expected rows come from the data the host serves for ALICE and BOB.
 */
package com.md.mdcms.web;

import static com.md.mdcms.web.Screens.column;
import static com.md.mdcms.web.Screens.press;
import static com.md.mdcms.web.Screens.type;
import static com.md.mdcms.web.Screens.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.md.mdcms.backingbean.CustomProjectFieldsListBean;

import java.util.List;
import java.util.Map;

import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

class RW0001Test {

	@Test
	void signOnIsRefusedWithTheHostsMessageThenAccepted() throws Exception {
		HtmlPage refused = Screens.signOn("ALICE", "wrong");
		assertEquals("MD CMS - Sign on", refused.getTitleText());
		assertTrue(refused.asNormalizedText().contains("User or password is not valid."));

		// A refused attempt does not affect a later sign-on in a new browser: ALICE then sees all
		// three projects, unfiltered.
		assertEquals(List.of("CRM", "ERP", "WEB"), column(Screens.alice(), "rows", 0));
	}

	@Test
	void everyScreenWithoutSignOnLandsOnTheSignOnPage() throws Exception {
		for (String screen : new String[] { "RW0001", "RW0002", "RW0020", "RW0021", "RW0022", "RW0023", "RW0024",
				"RW0026", "RW0031" }) {
			// A fresh client carries no session cookie, so each screen is asked for as if never
			// signed on.
			HtmlPage page = Screens.browser().getPage(Screens.URL + screen + ".xhtml");
			assertEquals("MD CMS - Sign on", page.getTitleText(), screen);
		}
	}

	@Test
	void filtersNarrowTheRowsAndResetShowsThemAll() throws Exception {
		HtmlPage page = press(type(Screens.alice(), "fuser", "alice"), "Refresh");
		assertEquals(List.of("CRM", "WEB"), column(page, "rows", 0));
		// The fuser text typed before is still on the returned page, so both filters apply
		// together: alice plus OPEN leaves only CRM.
		page = press(type(page, "fsts", "OPEN"), "Refresh");
		assertEquals(List.of("CRM"), column(page, "rows", 0));

		// Reset clears the standard filters and the custom choice, even though a custom field and
		// its text were just set.
		page = press(custom(page, "SPONSOR", "textValue", "Sales"), "Reset");
		assertEquals(List.of("CRM", "ERP", "WEB"), column(page, "rows", 0));
		assertEquals("", value(page, "fuser"));
		assertEquals("", value(page, "fsts"));
		assertEquals("", ((HtmlSelect) page.getElementById("f:customField")).getSelectedOptions().get(0).getValueAttribute());
		assertFalse(page.getElementById("f:textValue").isDisplayed());
	}

	/**
	 * Selects the option with value field in f:customField and types into f:input; nothing is sent
	 * until press.
	 */
	static HtmlPage custom(HtmlPage page, String field, String input, String value) {
		((HtmlSelect) page.getElementById("f:customField")).setSelectedAttribute(field, true);
		return type(page, input, value);
	}

	@Test
	void customFieldsOfEachTypeFilterAndComeBack() throws Exception {
		HtmlPage page = Screens.alice();
		// Each case gives the custom field id, the id of the input for its type, the typed value
		// and the one project expected.
		String[][] cases = { { "SPONSOR", "textValue", "Sales", "CRM" }, { "SEATS", "numberValue", "12", "ERP" },
				{ "BUDGET", "amountValue", "5000", "WEB" }, { "GOLIVE", "dateValue", "30.06.2027", "ERP" },
				{ "CUTOFF", "timeValue", "07:00:02", "CRM" } };
		for (String[] test : cases) {
			page = press(custom(page, test[0], test[1], test[2]), "Refresh");
			assertEquals(List.of(test[3]), column(page, "rows", 0), test[0]);
			// Values come back as typed, except BUDGET, whose 5000 returns as 5000.0.
			assertEquals(test[0].equals("BUDGET") ? "5000.0" : test[2], value(page, test[1]), test[0]);
		}
		((HtmlSelect) page.getElementById("f:customField")).setSelectedAttribute("URGENT", true);
		((HtmlCheckBoxInput) page.getElementById("f:booleanValue")).setChecked(true);
		// A boolean field is set through the f:booleanValue check box rather than typed, and its
		// checked state must survive the round trip.
		page = press(page, "Refresh");
		assertEquals(List.of("CRM"), column(page, "rows", 0));
		assertTrue(((HtmlCheckBoxInput) page.getElementById("f:booleanValue")).isChecked());

		page = press(custom(page, "SEATS", "numberValue", ""), "Refresh");
		// An empty number filter comes back as 0, not blank.
		assertEquals("0", value(page, "numberValue"));

		// BOB types the time with dots instead of colons; it must still match ERP and come back
		// unchanged.
		HtmlPage bob = press(custom(Screens.signOn("BOB", "builder"), "CUTOFF", "timeValue", "18.00.00"), "Refresh");
		assertEquals(List.of("ERP"), column(bob, "rows", 0));
		assertEquals("18.00.00", value(bob, "timeValue"));
	}

	@Test
	void customProjectFieldsMapTheirTypeAndSize() {
		// Reading URL runs the static initializer of Screens, which starts the host and the web
		// app and sets mdcms.host before the bean is used, since this test never signs on.
		Screens.URL.length();
		Map<String, String> types = CustomProjectFieldsListBean.getInstance().getIdToTypeMap();
		// Each id maps to a type letter and a size joined by a semicolon; the blank id maps to a
		// bare semicolon.
		assertEquals(";", types.get(""));
		assertEquals("A;03000", types.get("SPONSOR"));
		assertEquals("N;00500", types.get("SEATS"));
		assertEquals("N;00902", types.get("BUDGET"));
		assertEquals("", CustomProjectFieldsListBean.getInstance().getSelectItemsList().get(0).getValue());
		assertEquals(7, CustomProjectFieldsListBean.getInstance().getSelectItemsList().size());
	}
}

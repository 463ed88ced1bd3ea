/*
 * Drives the comment and object screens of a task in the CRM project through a browser session.
 * The comment text is read, saved, and read again after going back and reopening the comment; then
 * an empty text is saved and checked the same way. The object screen is checked for its name, the
 * codes of its level list and the text of the chosen level.
 */
package com.md.mdcms.web;

import static com.md.mdcms.web.Screens.press;
import static com.md.mdcms.web.Screens.type;
import static com.md.mdcms.web.Screens.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

class CommentAndObjectTest {

	/**
	 * Opens the first comment of a task page and checks the title, so a wrong navigation fails
	 * here rather than in a later lookup.
	 */
	private static HtmlPage comment(HtmlPage task) throws Exception {
		HtmlPage page = task.getElementById("f:comments:0:open").click();
		assertEquals("MD CMS - Comment", page.getTitleText());
		return page;
	}

	@Test
	void commentTextRoundTripsThroughTheHost() throws Exception {
		HtmlPage page = comment(DetailScreensTest.task(Screens.alice(), "CRM"));
		assertEquals("The reset mail needs a new template.\nAsk marketing.", value(page, "comment:text").strip());
		assertEquals("The login page checks the user against the directory.\nIt offers a password reset.",
				page.getElementById("f:description:shown").getTextContent().strip());

		// The first line is longer than the 80 characters that injectText puts in one row, and it
		// is followed by a blank line; both must come back unchanged after saving.
		String text = "A line that runs on and on, well past the eighty characters that one row of the host holds.\n"
				+ "\nAfter a blank line.";
		page = press(type(page, "comment:text", text), "Save");
		page = comment(press(page, "Back"));
		assertEquals(text, value(page, "comment:text").strip());

		page = comment(press(press(type(page, "comment:text", ""), "Save"), "Back"));
		assertEquals("", value(page, "comment:text").strip());
	}

	@Test
	void objectShowsTheLevelsOfItsLocationAndGroup() throws Exception {
		HtmlPage page = press(DetailScreensTest.task(Screens.alice(), "CRM"), "Objects");
		assertEquals("MD CMS - Object", page.getTitleText());
		assertEquals("LOGINPGM", page.getElementById("f:mdobjn").asNormalizedText());
		HtmlSelect levels = (HtmlSelect) page.getElementById("f:mdlvl");
		assertEquals(List.of("10", "20", "30"),
				levels.getOptions().stream().map(o -> o.getValueAttribute()).collect(Collectors.toList()));
		assertEquals("Test", page.getElementById("f:mdlvlText").asNormalizedText());
	}
}

/*
 * Tests the text-grid helpers of MdUtil using RW00022 rows, where mdline holds a line of text and
 * mdlbrk its break flag. The cases cover splitting text into rows, wrapping long lines at a blank,
 * the row limit, and joining rows back into text through the grid manager. They also check when a
 * text input is rendered.
 */
package com.md.mdcms.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.backingbean.RW00022BackingBeanManager;
import com.md.mdcms.cms.bean.RW00022BackingBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MdUtilTest {

	private static final String ROW = RW00022BackingBean.class.getName();

	private static String line(Bean row) {
		return ((RW00022BackingBean) row).getMdline().getValue();
	}

	private static boolean brk(Bean row) {
		return ((RW00022BackingBean) row).getMdlbrk().isSelected();
	}

	@Test
	void textGoesToRowsAndBack() {
		RW00022BackingBeanManager grid = new RW00022BackingBeanManager(true);
		// Three lines give three rows, each with its break set, and the blank middle line becomes
		// an empty row. The text read back lacks the leading blanks of the first line and the
		// trailing blanks of the last, and it ends in a new line because the last row's break is
		// set.
		grid.setText("  first line\n\nthird <line>  ");

		assertEquals(3, grid.getList().size());
		assertEquals("", line(grid.getList().get(1)));
		assertTrue(grid.getList().stream().allMatch(MdUtilTest::brk));
		assertEquals("first line\n\nthird <line>\n", grid.getText());
	}

	@Test
	void longLinesWrapAtTheLastBlankThatFits() {
		// That is 103 characters. lastIndexOf(' ', 79) finds the blank at index 79, so cut is 80:
		// the first row takes 16 words, and "word word word word end" goes to a second row.
		String words = "word ".repeat(20) + "end";
		List<Bean> rows = MdUtil.injectText(words, ROW, "mdline", "mdlbrk", 80, 126);

		assertEquals(2, rows.size());
		assertEquals("word ".repeat(16), line(rows.get(0)));
		assertFalse(brk(rows.get(0)));
		assertTrue(brk(rows.get(1)));

		// With no blank in the first 80 characters, the line is cut hard at 80 and the remaining
		// 10 characters form the next row.
		List<Bean> unbroken = MdUtil.injectText("x".repeat(90), ROW, "mdline", "mdlbrk", 80, 126);
		assertEquals(80, line(unbroken.get(0)).length());
		assertEquals("x".repeat(10), line(unbroken.get(1)));

		RW00022BackingBeanManager grid = new RW00022BackingBeanManager(true);
		// Only the second row has its break set, so both rows rejoin into the original line plus a
		// final new line.
		grid.setList(rows);
		assertEquals(words + "\n", grid.getText());
	}

	@Test
	void rowsStopAtTheLimit() {
		// The limit stops rows even in mid-text: with a maximum of 2 the line c is dropped, and
		// the default of 126 caps the 201 pieces that splitting 200 lines yields.
		assertEquals(2, MdUtil.injectText("a\nb\nc", ROW, "mdline", "mdlbrk", 80, 2).size());
		assertEquals(126, MdUtil.injectText("a\n".repeat(200), ROW, "mdline", "mdlbrk").size());
		// Empty text yields no rows at all rather than one empty row.
		assertTrue(MdUtil.injectText("", ROW, "mdline", "mdlbrk").isEmpty());
	}

	@Test
	void textInputIsRenderedForNoRowsOrInputRows() {
		List<Bean> rows = MdUtil.injectText("text", ROW, "mdline", "mdlbrk");
		// A null list is not rendered, while an empty list is; filled rows are rendered only when
		// the first row's line field takes input, which newly injected rows do not.
		assertFalse(MdUtil.isTextInputRendered(null, "mdline"));
		assertTrue(MdUtil.isTextInputRendered(new ArrayList<>(), "mdline"));
		assertFalse(MdUtil.isTextInputRendered(rows, "mdline"));
		((RW00022BackingBean) rows.get(0)).getMdline().setInput(true);
		assertTrue(MdUtil.isTextInputRendered(rows, "mdline"));
	}
}

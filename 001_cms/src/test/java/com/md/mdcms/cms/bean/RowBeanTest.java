/*
 * Tests row beans built through MdUtil, whose field-typed properties start as empty fields and are
 * then set by name. The cases check three things. The first is the type flags, formats and limits
 * that RW0912 derives from a field's type, length and decimals. The second is the escaped, joined
 * description text of RW0024. The third is that the RW0023 copy constructor hands on the same
 * field objects at every class level.
 */
package com.md.mdcms.cms.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import org.junit.jupiter.api.Test;

class RowBeanTest {

	/**
	 * Takes field names and values in pairs; a name that is not a field-typed property of the row
	 * makes getField return null.
	 */
	private static <T> T row(Class<T> type, String... namesAndValues) {
		Object row = MdUtil.newBean(type.getName());
		for (int i = 0; i < namesAndValues.length; i += 2) {
			MdUtil.getField(row, namesAndValues[i]).setValue(namesAndValues[i + 1]);
		}
		return type.cast(row);
	}

	private static RW0912BackingBean field(String type, String length, String decimals) {
		return row(RW0912BackingBean.class, "mdfldt", type, "mdfldl", length, "mdfldd", decimals);
	}

	@Test
	void customFieldTypesFormatsAndLimits() {
		RW0912BackingBean text = field("A", "30", "0");
		RW0912BackingBean number = field("N", "5", "0");
		RW0912BackingBean amount = field("N", "9", "2");
		assertTrue(text.isText() && !text.isNumber() && !text.isAmount() && !text.isDate());
		assertTrue(number.isNumber() && !number.isAmount());
		assertTrue(amount.isAmount() && !amount.isNumber());
		assertTrue(field("B", "1", "0").isCheckbox() && field("L", "10", "0").isDdl());

		// The format spells out the digits as nines: length 5 without decimals gives five nines,
		// while length 9 with 2 decimals gives 7 digits before the point and 2 after.
		assertEquals("(99999)", number.getFormat());
		assertEquals("(9999999.99)", amount.getFormat());
		assertEquals("", text.getFormat());
		assertEquals(99999L, number.getMaxNumber());
		assertEquals(999999999L, amount.getMaxNumber());
		assertEquals(9L, text.getMaxNumber());
		assertEquals("7", amount.getPrefixSize());
		// The input lengths exceed the digit counts: 5 digits allow 6 characters, and 9 digits
		// allow 11.
		assertEquals(6, number.getMaxLengthNumber());
		assertEquals(11, amount.getMaxLengthAmount());

		// Blanks around the stored value are dropped when it is read, and the double 3.5 written
		// back reads as "3.5", not padded to two decimals.
		amount.getMdfval().setValue(" 12.50 ");
		assertEquals("12.50", amount.getAmountValue());
		amount.setAmountValue(3.5);
		assertEquals("3.5", amount.getAmountValue());
	}

	@Test
	void descriptionTextJoinsItsLinesEscaped() {
		// With the break set, the lines are joined by <br/> after HTML escaping, and the trailing
		// blanks of the first line are gone; without the break, the lines run on as one line.
		RW0024BackingBean broken = row(RW0024BackingBean.class, "mddsc1", "first <b>  ", "mddsc2", "second", "mdlbrk", "1");
		RW0024BackingBean joined = row(RW0024BackingBean.class, "mddsc1", "first", "mddsc2", " second", "mdlbrk", "0");

		assertEquals("first &lt;b&gt;<br/>second", broken.getMddscText());
		assertEquals("first second", joined.getMddscText());
		assertTrue(joined.getMddscTextRendered());
		// A row that has only its break set and no text is not rendered.
		assertFalse(row(RW0024BackingBean.class, "mdlbrk", "1").getMddscTextRendered());
	}

	@Test
	void copyTakesTheFieldsOfEveryLevel() {
		// mdproj is declared in RW0023 itself and the other names in its parent classes;
		// assertSame proves the copy holds the very same field objects, not copies of them.
		RW0023BackingBean originator = row(RW0023BackingBean.class, "mdproj", "P1", "mdtask", "7", "mddsc1", "text");
		RW0023BackingBean copy = new RW0023BackingBean(originator);

		for (String name : new String[] { "mdproj", "mdtask", "mddsc1", "mdlbrk" }) {
			StringField field = MdUtil.getField(copy, name);
			assertSame(MdUtil.getField(originator, name), field);
		}
		assertEquals("P1", copy.getMdproj().getValue());
	}
}

package com.md.mdcms.model;

import java.math.BigDecimal;

/**
 * A numeric host field.
 */
public class NumberField extends StringField {

	private static final long serialVersionUID = 1L;

	/** The value as a number, 0 when empty. */
	public double getNumber() {
		String text = getValue().trim();
		return text.isEmpty() ? 0 : new BigDecimal(text).doubleValue();
	}
}

/*
 * Reads a flag as a boolean: only "1", after trimming, counts as selected, and writing stores "1"
 * or "0".
 */
package com.md.mdcms.model;

/**
 * A host flag: "1" when selected, "0" when not.
 */
public class CheckboxField extends StringField {

	private static final long serialVersionUID = 1L;

	public boolean isSelected() {
		return "1".equals(getValue().trim());
	}

	public void setSelected(boolean selected) {
		setValue(selected ? "1" : "0");
	}

	public void setValue(boolean selected) {
		setSelected(selected);
	}
}

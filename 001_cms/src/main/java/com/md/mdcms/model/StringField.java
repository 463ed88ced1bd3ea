package com.md.mdcms.model;

import java.io.Serializable;

/**
 * A field of a host screen: its value as text, its label and whether it takes input. The common
 * base of the other field types.
 */
public class StringField implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value = "";
	private String label = "";
	private boolean input;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value == null ? "" : value;
	}

	/** Takes text, numbers and booleans; null empties the field. */
	public void setValue(Object value) {
		setValue(value == null ? null : String.valueOf(value));
	}

	/** The value escaped for HTML, trailing blanks dropped. */
	public String getHtml() {
		String text = value.stripTrailing();
		StringBuilder html = new StringBuilder();
		for (char c : text.toCharArray()) {
			switch (c) {
			case '<': html.append("&lt;"); break;
			case '>': html.append("&gt;"); break;
			case '&': html.append("&amp;"); break;
			case '"': html.append("&quot;"); break;
			case '\'': html.append("&#39;"); break;
			default: html.append(c);
			}
		}
		return html.toString();
	}

	public void setHtml(String html) {
		setValue(html);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label == null ? "" : label;
	}

	public boolean isInput() {
		return input;
	}

	public void setInput(boolean input) {
		this.input = input;
	}

	@Override
	public String toString() {
		return value;
	}
}

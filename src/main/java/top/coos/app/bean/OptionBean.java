/*
 * Holds a value and its display text behind the ValueAndText interface; getOptions hands out lists
 * of these from a dictionary.
 */
package top.coos.app.bean;

import top.coos.app.enums.ValueAndText;

/**
 * One option of a dictionary.
 */
public class OptionBean implements ValueAndText {

	private String value;

	private String text;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}

package com.unionpay.mobile.android.model;

/** Stand-in for a UnionPay payment option: a label and its type (0 for a card). */
public class Option {
	private final String label;
	private final int type;

	public Option(String label, int type) {
		this.label = label;
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public int getType() {
		return type;
	}
}

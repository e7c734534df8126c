package com.tencent.unipay.plugsdk;

import android.content.Context;

/** Stand-in for Tencent pay's settings. */
public class UnipayPlugTools {
	public UnipayPlugTools(Context context) {
	}

	public void setUrlForTest() {
	}
}

package com.anzhi.usercenter.sdk.inter;

import com.anzhi.usercenter.sdk.item.CPInfo;

/** Stand-in for the Anzhi SDK's result callback: the result as JSON with its callback_key. */
public interface AnzhiCallback {
	void onCallback(CPInfo info, String result);
}

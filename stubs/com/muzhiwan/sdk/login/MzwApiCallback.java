package com.muzhiwan.sdk.login;

/** Stand-in for the Muzhiwan SDK's callback: 1 done, 0 failed, 4 cancelled (3 pay pending). */
public interface MzwApiCallback {
	void onResult(int result, Object data);
}

package com.nearme.gamecenter.open.api;

/** Stand-in for the Oppo game center SDK's callback. */
public interface ApiCallback {
	void onSuccess(String content, int code);

	void onFailure(String content, int code);
}

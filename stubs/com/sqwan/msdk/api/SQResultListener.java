package com.sqwan.msdk.api;

import android.os.Bundle;

/** Stand-in for the 37wan SDK's callback. */
public interface SQResultListener {
	void onSuccess(Bundle result);

	void onFailture(int code, String message);
}

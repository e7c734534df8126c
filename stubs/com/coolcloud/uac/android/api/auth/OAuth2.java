package com.coolcloud.uac.android.api.auth;

import com.coolcloud.uac.android.api.ErrInfo;

/** Stand-in for the Coolpad account's authorisation callback. */
public class OAuth2 {
	public interface OnAuthListener {
		void onDone(Object result);

		void onCancel();

		void onError(ErrInfo error);
	}
}

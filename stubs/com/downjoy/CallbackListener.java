package com.downjoy;

import android.os.Bundle;

/** Stand-in for the Downjoy SDK's callback: a game overrides the events it takes. */
public class CallbackListener {
	public void onError(Error error) {
	}

	public void onLoginSuccess(Bundle bundle) {
	}

	public void onLoginError(DownjoyError error) {
	}

	public void onLogoutSuccess() {
	}

	public void onLogoutError(DownjoyError error) {
	}

	public void onMemberCenterBack() {
	}

	public void onMemberCenterError(DownjoyError error) {
	}

	public void onPaymentSuccess(String order) {
	}

	public void onPaymentError(DownjoyError error, String order) {
	}
}

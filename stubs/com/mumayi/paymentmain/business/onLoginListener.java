package com.mumayi.paymentmain.business;

/** Stand-in for the Mumayi SDK's login and logout callback (results as JSON text). */
public interface onLoginListener {
	void onLoginFinish(String message);

	void onLoginOut(String message);
}

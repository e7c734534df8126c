package com.lorvaria.interfaces;

/**
 * Result of an SDK step: code is one of MainActivity.ResultConst (1 success, 2 failure, 3 cancel,
 * ...), msg a token, message or null.
 */
public interface OnMoyoProcessListener {
	/**
	 * Across this code, 5 also means no reply or a failed one, and 7 means maintenance.
	 */
	void callback(int code, String msg);
}

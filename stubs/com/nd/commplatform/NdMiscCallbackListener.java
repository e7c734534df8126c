package com.nd.commplatform;

/** Stand-in for the 91 platform's login and pay callbacks. */
public class NdMiscCallbackListener {
	/** 0 signed in, -12 cancelled, other failed. */
	public interface OnLoginProcessListener {
		void finishLoginProcess(int code);
	}

	/** 0 paid, -18004 cancelled, -18003 failed. */
	public interface OnPayProcessListener {
		void finishPayProcess(int code);
	}
}

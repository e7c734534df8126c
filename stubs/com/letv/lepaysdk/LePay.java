package com.letv.lepaysdk;

/** Stand-in for Letv pay's callback holder. */
public class LePay {
	public interface ILePayCallback {
		void payResult(String status, String message);
	}
}

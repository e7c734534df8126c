package com.tencent.unipay.plugsdk;

import android.content.Context;

import com.tencent.unipay.request.UnipayGameRequest;

/**
 * Stand-in for Tencent pay: the order is cancelled (2) unless a test's own call to answerPay()
 * says otherwise (0 paid); a paid order saves the amount asked.
 */
public class UnipayPlugAPI {
	private static int answer = 2;
	public boolean bound;

	public UnipayPlugAPI(Context context) {
	}

	public static void answerPay(int resultCode) {
		answer = resultCode;
	}

	public void setCallBack(IUnipayServiceCallBack.Stub callback) {
	}

	public void bindUnipayService() {
		bound = true;
	}

	public void unbindUnipayService() {
		bound = false;
	}

	public void setLogEnable(boolean enable) {
	}

	public void LaunchPay(UnipayGameRequest request, IUnipayServiceCallBackPro.Stub callback) {
		UnipayResponse response = new UnipayResponse();
		response.resultCode = answer;
		response.realSaveNum = answer == 0 ? Integer.parseInt(request.saveValue) : 0;
		callback.UnipayCallBack(response);
	}
}

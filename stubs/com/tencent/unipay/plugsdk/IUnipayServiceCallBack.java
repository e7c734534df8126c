package com.tencent.unipay.plugsdk;

/** Stand-in for Tencent pay's service callback. */
public interface IUnipayServiceCallBack {
	void UnipayNeedLogin();

	void UnipayCallBack(int resultCode, int payChannel, int payState, int providerState, int saveNum, String resultMsg, String saveType);

	abstract class Stub implements IUnipayServiceCallBack {
	}
}

package com.tencent.unipay.plugsdk;

/** Stand-in for Tencent pay's service callback (the newer form). */
public interface IUnipayServiceCallBackPro {
	void UnipayNeedLogin();

	void UnipayCallBack(UnipayResponse response);

	abstract class Stub implements IUnipayServiceCallBackPro {
	}
}

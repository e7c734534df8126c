package com.huawei.hwid.openapi.out;

/** Stand-in for the Huawei account's sign-in callback: the account as JSON. */
public interface IHwIDCallBack {
	void onUserInfo(String json);
}

package com.baidu.gamesdk;

/** Stand-in for the Baidu game SDK's result callback: 0 is success. */
public interface IResponse {
	void onResponse(int resultCode, String resultDesc, Object extraData);
}

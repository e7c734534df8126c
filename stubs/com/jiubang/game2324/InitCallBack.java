package com.jiubang.game2324;

/** Stand-in for the 3G SDK's init callback: 1 is done. */
public interface InitCallBack {
	void callback(int code);
}

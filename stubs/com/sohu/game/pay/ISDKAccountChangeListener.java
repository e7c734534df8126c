package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's account change callback. */
public interface ISDKAccountChangeListener {
	enum RET_CODE { SUCCESS, FAIL }

	void onAccountChangeListener(RET_CODE code);
}

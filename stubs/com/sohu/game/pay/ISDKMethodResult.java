package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's result of a call. */
public interface ISDKMethodResult {
	interface Listener {
		void onResult(ISDKMethodResult result);
	}
}

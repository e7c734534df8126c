package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's login result. */
public class ISDKLoginResult implements ISDKMethodResult {
	public enum RET_CODE { SUCCESS, FAIL, CANCEL }

	private final RET_CODE code;

	public ISDKLoginResult(RET_CODE code) {
		this.code = code;
	}

	public boolean assertReturnCode(RET_CODE expected) {
		return code == expected;
	}
}

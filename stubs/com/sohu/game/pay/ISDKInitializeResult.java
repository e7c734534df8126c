package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's initialize result. */
public class ISDKInitializeResult implements ISDKMethodResult {
	public enum RET_CODE { SUCCESS, FAIL }

	private final RET_CODE code;

	public ISDKInitializeResult(RET_CODE code) {
		this.code = code;
	}

	public boolean assertReturnCode(RET_CODE expected) {
		return code == expected;
	}
}

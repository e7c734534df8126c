package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's pay result. */
public class ISDKPayResult implements ISDKMethodResult {
	public enum RET_CODE { SUCCESS, ORDER_FAIL, FAIL, CANCEL }

	private final RET_CODE code;

	public ISDKPayResult(RET_CODE code) {
		this.code = code;
	}

	public boolean assertReturnCode(RET_CODE expected) {
		return code == expected;
	}
}

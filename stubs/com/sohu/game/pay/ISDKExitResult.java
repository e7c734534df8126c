package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's exit result. */
public class ISDKExitResult implements ISDKMethodResult {
	public enum RET_CODE { SUCCESS, CANCEL }

	private final RET_CODE code;

	public ISDKExitResult(RET_CODE code) {
		this.code = code;
	}

	public RET_CODE getReturnCode() {
		return code;
	}
}

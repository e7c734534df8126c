package com.tencent.unipay.plugsdk;

/** Stand-in for Tencent pay's result: resultCode 0 paid, 2 cancelled. */
public class UnipayResponse {
	public int resultCode;
	public int payChannel;
	public int payState;
	public int provideState;
	public int realSaveNum;
	public String extendInfo = "";
}

package com.tencent.unipay.request;

/** Stand-in for Tencent pay's game-currency order. */
public class UnipayGameRequest {
	public String offerId;
	public String openId;
	public String openKey;
	public String sessionId;
	public String sessionType;
	public String zoneId;
	public String pf;
	public String pfKey;
	public String acctType;
	public byte[] resData;
	public boolean isCanChange;
	public String saveValue;
}

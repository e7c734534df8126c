package com.yyh.sdk;

/** Stand-in for the Yyh SDK's game settings. */
public class CPInfo {
	public String appid;
	public String appkey;
	public String payid;
	public String paykey;
	public boolean isLand;
	public String yyhdou;
	public String notifyUrl;
}

package com.tencent.msdk.api;

/** Stand-in for the Tencent MSDK's share notice: flag 0 is shared. */
public class ShareRet {
	public int platform;
	public int flag;
	public String desc = "";
}

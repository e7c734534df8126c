package com.tencent.msdk.api;

import java.util.Vector;

/** Stand-in for the Tencent MSDK's login notice. */
public class LoginRet {
	public int flag;
	public String desc = "";
	public int platform;
	public String open_id;
	public String pf;
	public String pf_key;
	public Vector<TokenRet> token = new Vector<TokenRet>();

	public String getTokenByType(int type) {
		for (TokenRet t : token) {
			if (t.type == type) {
				return t.value;
			}
		}
		return "";
	}
}

package com.gionee.gamesdk;

/** Stand-in for the Gionee SDK's signed-in account. */
public class AccountInfo {
	public String mPlayerId;
	public String mToken;
}

package com.lorvaria.platform;

import android.os.Bundle;

/**
 * Values shared by the game, GameSDK and the channel adapters.
 */
public class GlobalData {
	/** Settings the game puts before init, and what the SDK learns at login (cid, mid, isCode). */
	public static Bundle initData = new Bundle();
	/** The channel number GameSDK routes by. */
	public static byte curCh;
}

package com.huawei.gb.huawei;

import com.huawei.gamebox.buoy.sdk.IBuoyOpenSDK;
import com.lorvaria.interfaces.OnMoyoProcessListener;

/** Stand-in for the Huawei buoy's shared state: the buoy and who is told when its user signs out. */
public class GlobalParam {
	public static IBuoyOpenSDK hwBuoy;
	public static OnMoyoProcessListener logoutListener;
}

/*
 * Handles the answer from UtilsMoyo.exitSDK, which HuaweiChannel.exitSdk starts. On result 1 it
 * does the same root-task cleanup as HuaweiChannel.destroy and forwards 1. Otherwise it shows
 * again the small buoy window that exitSdk hid and forwards 3.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.huawei.gb.huawei.GlobalParam;
import com.huawei.hwid.openapi.OpenHwID;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ExitResultListener implements OnMoyoProcessListener {
	
	final HuaweiChannel huaweiChannel;
	
	private final Context context;
	
	private final OnMoyoProcessListener listener;
	
	ExitResultListener(final HuaweiChannel huaweiChannel, final Context context, final OnMoyoProcessListener listener) {
		this.huaweiChannel = huaweiChannel;
		
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public final void callback(final int result, final String data) {
		if (1 == result) {
			// Only the task-root Activity tears down the shared HwID and buoy state; nulling
			// hwBuoy makes loginSDK create and init the buoy again.
			if(((Activity)context).isTaskRoot()) {
				HuaweiChannel.showUpdateFlag = true;
				OpenHwID.releaseResouce();
				if (GlobalParam.hwBuoy != null) {
					GlobalParam.hwBuoy.destroy(context);
					GlobalParam.hwBuoy = null;
				}
			}
			
			listener.callback(1, null);
		}
		else {
			//华为浮标恢复
			if (GlobalParam.hwBuoy != null) {
				GlobalParam.hwBuoy.showSmallWindow(context);
			}
			
			listener.callback(3, null);
		}
	}
}

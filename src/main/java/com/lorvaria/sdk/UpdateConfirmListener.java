/*
 * Closes the update dialog and, if the buoy still exists, starts the app update with the
 * application context, passing along the BuoyCallback that showed the dialog.
 */
package com.lorvaria.sdk;

import android.content.DialogInterface;

import com.huawei.gb.huawei.GlobalParam;

/**
 * 更新弹框确认按钮监听器
 */
final class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final BuoyCallback updateCallback;
	
	UpdateConfirmListener(final BuoyCallback updateCallback) {
		this.updateCallback = updateCallback;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		if (GlobalParam.hwBuoy != null) {
			GlobalParam.hwBuoy.updateApp(updateCallback.context.getApplicationContext(), updateCallback);
		}
	}
}

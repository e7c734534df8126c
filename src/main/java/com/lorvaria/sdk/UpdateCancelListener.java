/*
 * The cancel button only closes the update dialog and leaves HuaweiChannel.showUpdateFlag false,
 * so BuoyCallback shows no further dialog until that flag is set true again.
 */
package com.lorvaria.sdk;

import android.content.DialogInterface;

/**
 * 更新弹框取消按钮监听器
 */
final class UpdateCancelListener implements DialogInterface.OnClickListener {

	final BuoyCallback updateCallback;
	
	UpdateCancelListener(final BuoyCallback updateCallback) {
		this.updateCallback = updateCallback;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}

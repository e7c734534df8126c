/*
 * Receives buoy SDK lifecycle events and turns a few of them into channel actions. Init success
 * and failure go to the channel's initListener as 1 and 2. A finished update check may show an
 * update dialog whose buttons are handled by UpdateConfirmListener and UpdateCancelListener. The
 * shared static HuaweiChannel.showUpdateFlag allows that dialog only once until it is set back to
 * true; the other callbacks do nothing.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.huawei.gamebox.buoy.sdk.IGameCallBack;
import com.huawei.gamebox.buoy.sdk.UpdateInfo;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

final class BuoyCallback implements IGameCallBack {

	final HuaweiChannel huaweiChannel;
	/**
	 * Cast to Activity when an update dialog is considered, so it must be an Activity for that
	 * path to work.
	 */
	Context context = null;
	protected BuoyCallback(HuaweiChannel huaweiChannel, Context context) {
		this.huaweiChannel = huaweiChannel;
		this.context = context;
	}
	
	public void onDestoryed() {

	}
	
	public void onHidenFailed(int code) {

	}

	public void onHidenSuccessed() {

	}

	public void onInitFailed(int code) {
		huaweiChannel.initListener.callback(2, null);
	}

	public void onInitStarted() {
	}

	public void onInitSuccessed() {		
		huaweiChannel.initListener.callback(1, null);
	}

	public void onShowFailed(int code) {
	}

	public void onShowSuccssed() {
	}

	public void onUpdateCheckFinished(final UpdateInfo updateInfo) {
		//无需更新提醒时不弹更新框
		if (updateInfo == null || updateInfo.getNewFeatures() == null
				|| "".equals(updateInfo.getNewFeatures())) {
			DebugConfig.d("HW",
                    "IGameCallBack onUpdateCheckFinished:无更新信息");
			return;
		}
		DebugConfig.d("HW",  "IGameCallBack onUpdateCheckFinished:UpdateInfo=" + updateInfo.toString());
		// A dialog needs a live Activity, so a missing or finishing one ends the check without
		// showing anything.
		if (context == null || ((Activity) context).isFinishing()) {
			return;
		}
                
		if (!HuaweiChannel.showUpdateFlag) {
                
			return;
		}
                
			// Cleared before showing, so later update checks show no dialog until
			// HuaweiChannel.destroy or a root-task exit sets it back to true.
			HuaweiChannel.showUpdateFlag = false;
			DebugConfig.d("HW", "Begin to show update info");
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("更新提示")
					.setMessage(updateInfo.getNewFeatures())
					.setPositiveButton("更新", new UpdateConfirmListener(this))
					.setNegativeButton("取消", new UpdateCancelListener(this))
					.create();
			builder.show();	
			
	}

	public void onUpdateError(int code) {
	}

	public void onValidFail() {

	}
}

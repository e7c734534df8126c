/*
 * Shows an ad's name as the dialog title and its text as the message, with one button that closes
 * it; one lazily made instance serves all callers, and a null ad shows nothing.
 */
package cn.waps.extend;

import android.app.AlertDialog;
import android.content.Context;

import cn.waps.AdInfo;

/**
 * The detail of one ad, shown as a dialog.
 */
public class AppDetail {
	private static AppDetail instance;

	public static AppDetail getInstanct() {
		if (instance == null) {
			instance = new AppDetail();
		}
		return instance;
	}

	public void showAdDetail(Context context, AdInfo adInfo) {
		if (adInfo == null) {
			return;
		}
		new AlertDialog.Builder(context).setTitle(adInfo.getAdName()).setMessage(adInfo.getAdText())
				.setPositiveButton("确定", null).show();
	}
}

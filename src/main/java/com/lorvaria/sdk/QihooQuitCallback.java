/*
 * Turns the 360 quit dialog's JSON into a listener result: which equal to 0 reports 3, and any
 * other value, including a missing one read as -1, reports 1.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

final class QihooQuitCallback implements IDispatcherCallback {
	final SDK360Channel channel;
	private final OnMoyoProcessListener listener;

	QihooQuitCallback(SDK360Channel to,
			OnMoyoProcessListener listener) {
		this.channel = to;
		this.listener = listener;
	}

	public void onFinished(String data) {
		Log.i("360SDK", String.valueOf(data));
		try {
            JSONObject jsonRes = new JSONObject(data);
            int which = jsonRes.optInt("which", -1);
            switch (which) {
            case 0:
            	listener.callback(3, null);
            	break;
            default:
            	listener.callback(1, null);
                break;
            }
        } catch (Exception e) {
            // Parse failures are only logged, so the listener gets nothing.
            e.printStackTrace();
        }
	}
}

/*
 * Reacts to the JSON reply of a registration request. Status 1 with flag 1 posts a LoginRunnable
 * to the activity's main looper so the new account logs in. Any other status or flag shows the
 * server's message as a toast. The progress dialog is dismissed on every path, including a reply
 * missing a field.
 */
package com.lorvaria.moyosdk;

import android.app.ProgressDialog;
import android.os.Handler;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the register reply for {@link MoyoLoginActivity}; a new account then logs in.
 *
 */
final class RegisterResponseHandler implements HttpResponseEx  {
	private final ProgressDialog progressDialog;
	final MoyoLoginActivity loginActivity;

	/**
	 * @param loginActivity
	 * @param progressDialog
	 */
	RegisterResponseHandler(MoyoLoginActivity loginActivity, ProgressDialog progressDialog) {
		this.loginActivity = loginActivity;
		this.progressDialog = progressDialog;
	}

	/**
	 * Plain and stream replies are ignored; only the JSON callback acts.
	 */
	@Override
	public final void plainDataArrived(ByteArrayOutputStream responseBody) {

	}

	@Override
	public final void streamDataArrived(InputStream responseBody, String savePath) {
	}

	/** {@inheritDoc} */
	@Override
	public final void jsonDataArrived(JSONObject json) {
		try {
			if (json.getInt("status") == 1) {
				if (json.getInt("flag") == 1) {
					// Posted to the main looper because NetManager calls jsonDataArrived from its
					// own worker thread.
					new Handler(loginActivity.getMainLooper()).post(new LoginRunnable(this));
					progressDialog.dismiss();
				} else {
					UtilsMoyo.showToast(loginActivity, json.getString("msg_code"));
					progressDialog.dismiss();
				}
			} else {
				UtilsMoyo.showToast(loginActivity, json.getString("err_msg"));
				progressDialog.dismiss();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			UtilsMoyo.showToast(loginActivity, "登录数据格式不完整，验证失败!");
			progressDialog.dismiss();
		}
	}
}

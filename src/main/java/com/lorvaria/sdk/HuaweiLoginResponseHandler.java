/*
 * Receives the game server's reply to requestUserLogin, maps it onto the login listener and
 * dismisses the progress dialog on every path. Only JSON replies are handled; stream and plain
 * data are ignored.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class HuaweiLoginResponseHandler implements HttpResponseEx {
	
	final HuaweiChannel huaweiChannel;
	
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	
	HuaweiLoginResponseHandler(
			final HuaweiChannel huaweiChannel, 
			final OnMoyoProcessListener listener, 
			final ProgressDialog dialog) {
		
		this.huaweiChannel = huaweiChannel;
		
		this.listener = listener;
		
		this.dialog = dialog;
	}
	
	@Override
	public final void streamDataArrived(InputStream data, String contentType) {}
	@Override
	public final void plainDataArrived(ByteArrayOutputStream data) {}
	@Override
	public final void jsonDataArrived(JSONObject jsonObject) {
		// With no JSON reply it reports 5 and closes the dialog.
		if (jsonObject == null) {
			listener.callback(5, null);
			
			dialog.dismiss();
		}
		else {
			Log.i("jsonObject", jsonObject.toString());
			
			try {
				// Status 7 shows the server's msg with DismissDialogListener. Status 1 stores
				// iscode and returns the server token. Any other status shows err_msg, and
				// MaintenanceCancelListener then reports 5.
				if (jsonObject.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(huaweiChannel.context, 
							jsonObject.getString("msg"), 
							new DismissDialogListener(this, dialog, listener));
				}
				else if (jsonObject.getInt("status") == 1) {
					// iscode defaults to 0 when it is absent or JSON null, since isNull is true in
					// both cases.
					GlobalData.initData.putInt(
							"isCode", 
							jsonObject.isNull("iscode")? 0 : jsonObject.getInt("iscode"));
					
					listener.callback(
							1, 
							jsonObject.getString("token"));
				}
				else {
					UtilsMoyo.showMaintenance(huaweiChannel.context,
							jsonObject.getString("err_msg"), 
							new MaintenanceCancelListener(this, listener));
				}
				dialog.dismiss();
				return;
			}
			catch (JSONException e) {
				// A missing or mistyped field in any branch lands here, and the handler then
				// closes the dialog and reports 5.
				e.printStackTrace();
			}
			
			dialog.dismiss();
			
			listener.callback(
					5, 
					null);
		}
	}
}

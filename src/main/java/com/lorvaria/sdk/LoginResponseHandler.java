package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the login verification reply; the listener is sent 5 only for a reply that can't be
 * read.
 */
final class LoginResponseHandler implements HttpResponseEx
{
	final StarGameChannel owner;
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	private final Context context;

	LoginResponseHandler(StarGameChannel owner, OnMoyoProcessListener listener, ProgressDialog dialog, Context context)
	{
		this.owner = owner;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}
	
	public final void jsonDataArrived(JSONObject pkt)
	{
		// A null reply reports 5 and closes the progress dialog without showing anything.
		if (pkt == null)
		{
			listener.callback(5, null);
			dialog.dismiss();
		}
		else
		{
			Log.i("jsonObject", pkt.toString());
			try
			{
				// Status 7 shows the maintenance notice; its button reports the result.
				if (pkt.getInt("status") == 7)
				{
					UtilsMoyo.showMaintenance(this.context, pkt.getString("msg"), new LoginDismissListener(this, dialog, listener));
				}
				else if (pkt.getInt("status") == 1) 	{
					// A missing or null "iscode" is stored as 0.
					GlobalData.initData.putInt("isCode", pkt.isNull("iscode") ? 0 : pkt.getInt("iscode"));
					listener.callback(1, pkt.getString("token"));	
					
				}
				else{
					UtilsMoyo.showMaintenance(this.context, pkt.getString("err_msg"),
							new LoginErrorForwarder(this, listener));
				}                     
				

				dialog.dismiss();
				return;
			}
			catch (JSONException e)
			{
				// A parse failure is only logged; the dialog is dismissed and 5 sent below.
				e.printStackTrace();
			}
			// A reply that can't be read reports code 5.
			dialog.dismiss();
			listener.callback(5, null);
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream baos)
	{
	}
	
	public final void streamDataArrived(InputStream is, String tag)
	{
	}
}

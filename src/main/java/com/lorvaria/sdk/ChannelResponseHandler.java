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
 * Handles the channel token verification reply; the listener is sent 5 only for a reply that
 * can't be read.
 */
final class ChannelResponseHandler implements HttpResponseEx
{
	final SDK19196Channel channel;
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	private final Context context;

	ChannelResponseHandler(SDK19196Channel channel, OnMoyoProcessListener listener, ProgressDialog dialog, Context context)
	{
		this.channel = channel;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}
	
	public final void jsonDataArrived(JSONObject pkt)
	{
		// A null reply reports 5 and closes the progress dialog without showing anything.
		if (pkt == null)
		{
			this.listener.callback(5, null);
			this.dialog.dismiss();
		}
		else
		{
			Log.i("jsonObject", pkt.toString());
			try
			{
				// Status 7 shows the maintenance notice; its button reports the result.
				if (pkt.getInt("status") == 7)
				{
					UtilsMoyo.showMaintenance(this.context, pkt.getString("msg"), new TokenDismissListener(this, this.dialog, this.listener));
					
				}
				else if (pkt.getInt("status") == 1) 	{
					// A missing or null "iscode" is stored as 0.
					GlobalData.initData.putInt("isCode", (pkt.isNull("iscode") ? 0 : pkt.getInt("iscode")));	
					this.listener.callback(1, pkt.getString("token"));
				}
				else{
					UtilsMoyo.showMaintenance(this.context, pkt.getString("err_msg"),
							new TokenErrorForwarder(this, this.listener));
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
			this.dialog.dismiss();
			this.listener.callback(5, null);
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream baos)
	{
	}
	
	public final void streamDataArrived(InputStream is, String tag)
	{
	}
}

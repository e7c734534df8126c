/*
 * Handles the create-order reply. On status 1 it stores the returned order id in the pay info and
 * posts the pay info to the channel's pay handler. On other statuses it shows a notice with the
 * reply's message. The progress dialog is closed on each of these paths, including a null reply
 * and a missing field.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderResponseHandler implements HttpResponseEx
{
	final SDK19196Channel channel;
	private final ProgressDialog dialog;
	private final Context context;
	private final MoyoPayInfo payInfo;

	OrderResponseHandler(SDK19196Channel channel, ProgressDialog dialog, Context context, MoyoPayInfo payInfo)
	{
		this.channel = channel;
		this.dialog = dialog;
		this.context = context;
		this.payInfo = payInfo;
	}
	
	public final void jsonDataArrived(JSONObject pkt)
	{
		
		// A null reply only closes the dialog; no listener is told.
		if (pkt == null)
		{
			this.dialog.dismiss();
		}
		else
		{
			try
			{
				if (pkt.getInt("status") == 7)
				{
					UtilsMoyo.showMaintenance(this.context, pkt.getString("msg"), new OrderDismissListener(this, this.dialog));
				}
				if (pkt.getInt("status") == 1) 	{
					this.payInfo.setOrderId(pkt.getString("order_id"));
	
					// hand the order over to the pay handler
					Message msg = new Message();
					// The pay handler reads only obj, casting it back to the pay info, so obj must
					// stay a MoyoPayInfo.
					msg.what = 2;
					msg.obj = this.payInfo;
					this.channel.mHandler.sendMessage(msg);
				}
				else{
					UtilsMoyo.showMaintenance(this.context, pkt.getString("err_msg"),
							new NoOpProcessListener(this));
				}
				

			}
			catch (JSONException e)
			{
				// A missing field is only logged; the dialog is still dismissed below.
				e.printStackTrace();
			}
			this.dialog.dismiss();
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream baos)
	{
	}
	
	public final void streamDataArrived(InputStream is, String tag)
	{
	}
}

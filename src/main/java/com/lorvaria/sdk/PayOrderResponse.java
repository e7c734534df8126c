/*
 * Handles the server reply to a pay-order request for SDKXCSChannel. On status 1 it stores the
 * returned order id in the MoyoPayInfo and posts that object as message 1 to the channel's
 * mHandler, the code XcsMessageHandler handles by starting the SDK payment. Any status other than
 * 1 shows the err_msg notice, and status 7 first shows the msg notice. No listener is told of a
 * failure here; the progress dialog is the only thing closed.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class PayOrderResponse
    implements HttpResponseEx
{
    private final ProgressDialog dialog;
    final SDKXCSChannel channel;
    private final Context context;
    private final MoyoPayInfo info;

    PayOrderResponse(SDKXCSChannel sdkxcschannel, ProgressDialog progressdialog, Context context1, MoyoPayInfo moyopayinfo){
        channel = sdkxcschannel;
        dialog = progressdialog;
        context = context1;
        info = moyopayinfo;
        return;
    }

    public final void jsonDataArrived(JSONObject jsonobject){
        // A null reply only closes the dialog, and no payment or notice follows.
        if (jsonobject == null) {
        	dialog.dismiss();
        } else {
            Log.i("jsonObject", jsonobject.toString());
            try {
            	if (jsonobject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(context, jsonobject.getString("msg"), new PayOrderMaintenanceDismissCallback(this, dialog));
                }
            	
            	if (jsonobject.getInt("status") == 1) {
            		// If order_id is missing, getString throws, no message is posted, and the
            		// catch only logs before the dialog closes.
            		info.setOrderId(jsonobject.getString("order_id"));
                    Message msg = new Message();
                    // The value 1 selects the payment case in the handler, which reads the
                    // filled-in MoyoPayInfo from obj.
                    msg.what = 1;
                    msg.obj = info;
                    channel.mHandler.sendMessage(msg);
                } else {
                    UtilsMoyo.showMaintenance(context, jsonobject.getString("err_msg"), new PayOrderMaintenanceNoopCallback(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after either branch or a JSONException, so a non-null reply closes the
            // dialog as soon as it is processed, even while a notice is still open.
            dialog.dismiss();
        }
    }

    public final void plainDataArrived(ByteArrayOutputStream bytearrayoutputstream){
    }

    public final void streamDataArrived(InputStream inputstream, String s){
    }
}

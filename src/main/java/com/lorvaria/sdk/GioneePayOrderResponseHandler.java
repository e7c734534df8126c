/*
 * Handles the JSON reply to a payment order request and starts the Gionee payment on success.
 * Status 1 builds an OrderInfo from the apiKey in GlobalData.initData and the reply's order_id and
 * ctime, then hands it to the channel's gamePayer together with channel.gamePayCallback, which
 * receives the outcome. Status 7 shows the msg notice, and other statuses show err_msg. The dialog
 * is closed once the reply is handled, whether or not it parsed.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.gionee.gamesdk.OrderInfo;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class GioneePayOrderResponseHandler implements HttpResponseEx {
    final SDkGioneeChannel channel;
    private final ProgressDialog dialog;
    private final Context context;

    GioneePayOrderResponseHandler(SDkGioneeChannel gioneeChannel, ProgressDialog dialog1, Context context1){
        channel = gioneeChannel;
        dialog = dialog1;
        context = context1;
    }

    @Override
    public final void jsonDataArrived(JSONObject jsonObject) {
        // A null reply only closes the dialog, and this handler reports nothing further.
        if (jsonObject == null) {
            dialog.dismiss();
        } else {
            Log.i("jsonObject",jsonObject.toString());
            try{
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"), new GioneePayMaintenanceListener(this, dialog));
                }
                if (jsonObject.getInt("status") == 1) {
                    OrderInfo mOrderInfo = new OrderInfo();
                    mOrderInfo.setApiKey(GlobalData.initData.getString("apiKey"));
                    mOrderInfo.setOutOrderNo(jsonObject.getString("order_id"));
                    mOrderInfo.setSubmitTime(jsonObject.getString("ctime"));
                    try {
                        // pay runs on the thread that delivered the reply; anything it throws is
                        // printed, the dialog is still dismissed below, and the pay callback
                        // receives no result code.
                        channel.gamePayer.pay(mOrderInfo, channel.gamePayCallback);
                    } catch (Exception e) {e.printStackTrace();}
                } else {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("err_msg"), new GioneePayErrorListener(this));
                }
            }
            catch (JSONException e) { e.printStackTrace(); }
            // Reached after every status and after a JSONException, such as one from a missing
            // status, order_id or ctime key.
            dialog.dismiss();
        }
    }

    @Override
    public final void streamDataArrived(InputStream inputStream, String s) { }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) { }
}

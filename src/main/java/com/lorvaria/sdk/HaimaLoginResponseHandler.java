/*
 * Handles the JSON reply to a login request made for SDkHaimaChannel and reports the outcome once
 * to the caller's listener. Status 1 stores iscode in GlobalData.initData and passes the reply's
 * token with code 1. Status 7 shows the msg notice, any other status shows err_msg, and a null or
 * unreadable reply yields 5. Notices use channel.context, so that context must be set before a
 * reply arrives.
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

final class HaimaLoginResponseHandler implements HttpResponseEx {
    final SDkHaimaChannel channel;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;

    HaimaLoginResponseHandler(SDkHaimaChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog){
        this.channel = channel;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void jsonDataArrived(JSONObject jsonObject) {
        // A null reply means nothing can be read, so the caller gets 5 before the dialog closes.
        if (jsonObject == null) {
            listener.callback(5, null);
            dialog.dismiss();
        } else {
            // the response carries the login token, so only the status is logged
            Log.i("jsonObject", "status " + jsonObject.optInt("status"));
            // Any missing key, including status itself, throws a JSONException and ends in code 5
            // below.
            try{
                // Status 7 shows the "msg" notice; its button reports the result.
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(channel.context, jsonObject.getString("msg"), new HaimaLoginMaintenanceListener(this, dialog, listener));
                }
                else if (jsonObject.getInt("status") == 1) {

                    // save the is_code value to global variable
                    GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
                    // If token is missing, getString throws after isCode has already been stored,
                    // and the catch reports 5 instead of 1.
                    listener.callback(1,jsonObject.getString("token"));
                } else {
                    // The error notice's listener turns any button code into 5; a missing err_msg
                    // throws first and reaches the same 5 through the catch.
                    UtilsMoyo.showMaintenance(channel.context, jsonObject.getString("err_msg"), new HaimaLoginErrorListener(this, listener));
                }
                // For status 7 this closes the dialog at once, before the notice's button is
                // pressed.
                dialog.dismiss();
                // Returning here keeps a handled reply from also receiving the trailing code 5.
                return;
            }
            catch (JSONException e) { e.printStackTrace(); }
            // The dialog is dismissed before the caller is told, in the same order as the null
            // case above.
            dialog.dismiss();
            // A reply that can't be read reports code 5.
            listener.callback(5, null);
        }
    }

    public final void streamDataArrived(InputStream inputStream, String s) { }

    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) { }
}

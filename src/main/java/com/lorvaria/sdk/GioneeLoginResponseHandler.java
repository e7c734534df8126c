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
 * Same flow as the other login reply handlers: 1 with the token on status 1, 5 otherwise.
 */
final class GioneeLoginResponseHandler implements HttpResponseEx {
    final SDkGioneeChannel channel;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    private final Context context;

    GioneeLoginResponseHandler(SDkGioneeChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog, Context context){
        this.channel = channel;
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void jsonDataArrived(JSONObject jsonObject) {
        if (jsonObject == null) {
            listener.callback(5, null);
            dialog.dismiss();
        } else {
            // the response carries the login token, so only the status is logged
            Log.i("jsonObject", "status " + jsonObject.optInt("status"));
            try{
                // Status 7 shows the "msg" notice; its button reports the result.
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"), new GioneeLoginMaintenanceListener(this, dialog, listener));
                }
                else if (jsonObject.getInt("status") == 1) {

                    // save the is_code value to global variable
                    GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
                    listener.callback(1,jsonObject.getString("token"));
                } else {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("err_msg"), new GioneeLoginErrorListener(this, listener));
                }
                dialog.dismiss();
                return;
            }
            catch (JSONException e) { e.printStackTrace(); }
            dialog.dismiss();
            // A reply that can't be read reports code 5.
            listener.callback(5, null);
        }
    }

    public final void streamDataArrived(InputStream inputStream, String s) { }

    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) { }
}

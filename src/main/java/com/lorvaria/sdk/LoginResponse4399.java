/*
 * Handles the backend reply to a 4399 login while a progress dialog is showing. Only JSON replies
 * count, and plain or stream data are ignored. Status 1 stores the iscode flag and passes the
 * token on with code 1. Status 7 shows a maintenance notice whose callback forwards its code, and
 * any other status shows err_msg and reports 5 once the notice returns. A null or malformed reply
 * reports 5 directly.
 */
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

final class LoginResponse4399 implements HttpResponseEx {
    final SDK4399Channel channel;
    private final Context context;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    LoginResponse4399(SDK4399Channel channel, OnMoyoProcessListener listener, ProgressDialog progressDialog, Context context) {
        this.channel = channel;
        this.listener = listener;
        this.dialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) {
    }

    @Override
    public final void streamDataArrived(InputStream inputStream, String str) {
    }

    @Override
    public final void jsonDataArrived(JSONObject json) {
        if (json != null) {
            Log.i("jsonObject", json.toString());
            try {
                if (json.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(this.context, json.getString("msg"), new DismissDialogCallback(this, this.dialog, this.listener));
                }
                else if (json.getInt("status") == 1) {
                    // A missing or JSON-null iscode is stored as 0 in the shared
                    // GlobalData.initData.
                    GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                    this.listener.callback(1, json.getString("token"));
                } else {
                    UtilsMoyo.showMaintenance(this.context, json.getString("err_msg"), new ErrorMessageCallback(this, this.listener));
                }
                // Reached after each status branch, so the dialog closes while a notice may still
                // be on screen.
                dialog.dismiss();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.dialog.dismiss();
            this.listener.callback(5, null);
            return;
        }
        this.listener.callback(5, null);
        this.dialog.dismiss();
    }
}

/*
 * Closes the progress dialog on every path through jsonDataArrived and reports exactly one
 * immediate or deferred result. A null or unreadable reply reports 5. Status 1 stores iscode and
 * passes the token. Status 7 shows msg, and any other status shows err_msg. Each notice reports
 * through its own close callback.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mumayi version of the login server reply handler, with the same status rules as
 * MuzhiwanLoginResponseHandler.
 */
final class MumayiLoginResponseHandler implements HttpResponseEx {
    final SDKMumayiChannel channel;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog progressDialog;
    private final Context context;

    MumayiLoginResponseHandler(SDKMumayiChannel channel, OnMoyoProcessListener listener, ProgressDialog progressDialog, Context context) {
        this.channel = channel;
        this.listener = listener;
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream baos) {
    }

    @Override
    public final void streamDataArrived(InputStream is, String type) {
    }

    @Override
    public final void jsonDataArrived(JSONObject json) {
        if (json == null) {
            // Here the listener is called before the dialog closes, the reverse of the catch path
            // below.
            this.listener.callback(5, null);
            this.progressDialog.dismiss();
            return;
        }
        try {
            // For status 7 the listener hears only from MumayiDismissingCallback, which forwards
            // the notice's code.
            if (json.getInt("status") == 7) {
                UtilsMoyo.showMaintenance(this.context, json.getString("msg"), new MumayiDismissingCallback(this, this.progressDialog, this.listener));
            }
            else if (json.getInt("status") == 1) {
                // A missing or null iscode stores 0.
                GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                this.listener.callback(1, json.getString("token"));
            } else {
                // Any other status, for example 0, shows err_msg, and MumayiErrorCallback turns
                // the result into 5. If err_msg is absent, getString throws, so no notice appears
                // and the catch path reports 5.
                UtilsMoyo.showMaintenance(this.context, json.getString("err_msg"), new MumayiErrorCallback(this, this.listener));
            }
            this.progressDialog.dismiss();
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A reply that can't be read reports code 5.
        this.progressDialog.dismiss();
        this.listener.callback(5, null);
    }
}

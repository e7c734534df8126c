/*
 * Turns the login server's JSON reply for the Muzhiwan channel into one result for the caller's
 * listener, using the channel's context for notices. A null reply or one without an integer status
 * reports 5. Status 1 stores iscode in the shared init data and passes the token. Status 7 and any
 * other status show a notice whose close callback reports the result. The progress dialog is
 * closed on every path.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class MuzhiwanLoginResponseHandler implements HttpResponseEx {
    final MuzhiwanChannel channel;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog progressDialog;

    MuzhiwanLoginResponseHandler(MuzhiwanChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog) {
        this.channel = channel;
        this.listener = listener;
        this.progressDialog = dialog;
    }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream stream) {
    }

    @Override
    public final void streamDataArrived(InputStream stream, String path) {
    }

    @Override
    public final void jsonDataArrived(JSONObject json) {
        // The listener is told before the dialog closes here; the catch path closes first.
        if (json == null) {
            this.listener.callback(5, null);
            this.progressDialog.dismiss();
            return;
        }
        try {
            // Status 7 shows the maintenance message; its button reports the result.
            if (json.getInt("status") == 7) {
                UtilsMoyo.showMaintenance(this.channel.context, json.getString("msg"), new DismissingCallback(this, this.progressDialog, this.listener));
            }
            else if (json.getInt("status") == 1) {
                // A missing or null iscode stores 0.
                GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                this.listener.callback(1, json.getString("token"));
            } else {
                // Any other status, for example 0, shows err_msg, and MaintenanceFailCallback
                // reports 5. A missing err_msg throws instead, and the catch path reports 5
                // without a notice.
                UtilsMoyo.showMaintenance(this.channel.context, json.getString("err_msg"), new MaintenanceFailCallback(this, this.listener));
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

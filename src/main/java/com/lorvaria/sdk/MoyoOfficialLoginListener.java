/*
 * Reports the official Moyo SDK login reply to the caller's listener. Status 1 stores iscode in
 * the shared init data and passes the token. Any other status is passed on with null data. A reply
 * without an integer status reports 3.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.moyosdk.MoyoOfficialListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

final class MoyoOfficialLoginListener implements MoyoOfficialListener {
    final MoyoLoginRunnable owner;
    private final Context context;
    private final OnMoyoProcessListener listener;

    MoyoOfficialLoginListener(MoyoLoginRunnable owner, Context context, OnMoyoProcessListener listener) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void callBack(JSONObject json) {
        try {
            int status = json.getInt("status");
            // The notice's callback forwards its own code later; because there is no return here,
            // the listener is also called at once with 7.
            if (status == 7) {
                UtilsMoyo.showMaintenance(this.context, json.getString("msg"), new PassthroughCallback(this, this.listener));
            }
            if (status == 1) {
                // A missing or null iscode stores 0.
                GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                this.listener.callback(status, json.getString("token"));
                return;
            }
            this.listener.callback(status, null);
        } catch (JSONException e) {
            this.listener.callback(3, null);
            e.printStackTrace();
        }
    }
}

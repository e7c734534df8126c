/*
 * Processes the Moyo server's reply to the Pipaw login request. A null reply reports 5. Status 1
 * stores iscode in GlobalData.initData, using 0 when it is absent, and reports 1 with the token.
 * Status 7 shows msg and any other status shows err_msg in a maintenance notice, whose callback
 * reports later. No progress dialog is involved.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class PipawLoginResponse implements HttpResponseEx {

    private final Context context;
    private final OnMoyoProcessListener listener;
    private final PipawLoginCallback parent;

    PipawLoginResponse(PipawLoginCallback parent,
                       OnMoyoProcessListener listener, Context context) {
        this.parent = parent;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void jsonDataArrived(JSONObject jsonObject) {
        try {
            if (jsonObject == null) {
                this.listener.callback(5,
                        null);
            } else {
                // Status 7 shows the maintenance notice; its button reports the result.
                if (jsonObject.getInt("status") == 7) {
                    // PipawDismissCallback later forwards the notice's own status unchanged.
                    UtilsMoyo.showMaintenance(this.context, jsonObject.getString("msg"), new PipawDismissCallback(this, this.listener));
                }
                else if (jsonObject.getInt("status") == 1) {
                    // A missing or JSON-null iscode becomes 0, so the key is written on every
                    // status-1 reply.
                    GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
                    this.listener.callback(1, jsonObject.getString("token"));
                } else {
                    // For any status besides 1 and 7, for example 0, PipawErrorCallback later
                    // turns the notice's result into 5.
                    UtilsMoyo.showMaintenance(this.context, jsonObject.getString("err_msg"), new PipawErrorCallback(this, this.listener));
                }
            }
        } catch (JSONException e) {
            // Unlike the other channels, a JSON error here reports 2, with no trailing 5.
            this.listener.callback(2, null);
            e.printStackTrace();
        }
    }

    /**
     * Stream and plain replies are ignored; only JSON replies reach the listener.
     */
    @Override
    public void streamDataArrived(InputStream stream, String type) {

    }

    @Override
    public void plainDataArrived(ByteArrayOutputStream buffer) {

    }

}

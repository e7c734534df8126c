/*
 * Turns the server's reply to the login request into a code for the caller's listener. A null
 * reply gives 5. Status 1 stores iscode in GlobalData, 0 when absent, and passes the server token
 * with 1. Status 7 shows msg through MiPassCallback, which forwards whatever code comes back.
 * Other statuses show err_msg through MiServerErrorCallback, which reports 5. Any JSONException,
 * such as a missing status or token, gives 2. Unlike LenovoLoginResponse, there is no progress
 * dialog to close.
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

final class MiLoginResponse implements HttpResponseEx {

    private final OnMoyoProcessListener listener;
    private final Context context;

    public void streamDataArrived(InputStream in, String encoding) {
    }

    public void jsonDataArrived(JSONObject jsonObj) {
        try {
            if (jsonObj == null) {
                listener.callback(5, null);
            } else {
                if (jsonObj.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(context, jsonObj.getString("msg"), new MiPassCallback(this, listener));
                } else if (jsonObj.getInt("status") == 1) {
                    int isCode = 0;
                    if (jsonObj.isNull("iscode")) {
                        isCode = 0;
                    } else {
                        isCode = jsonObj.getInt("iscode");
                    }

                    GlobalData.initData.putInt("isCode", isCode);
                    listener.callback(1, jsonObj.getString("token"));
                } else {
                    UtilsMoyo.showMaintenance(context, jsonObj.getString("err_msg"), new MiServerErrorCallback(this, listener));
                }
            }
        } catch (JSONException e) {
            listener.callback(2, null);
            e.printStackTrace();
        }
    }

    public void plainDataArrived(ByteArrayOutputStream out) {
    }

    MiLoginResponse(MiLoginListener loginListener, OnMoyoProcessListener listener, Context context) {
        owner = loginListener;
        this.listener = listener;
        this.context = context;
    }

    final MiLoginListener owner;
}

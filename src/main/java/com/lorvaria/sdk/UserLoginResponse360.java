/*
 * Handles the backend reply to the 360 login sent by LoginCallback360. Status 1 stores sns_id and
 * iscode in GlobalData.initData, passes the token on with code 1 and then has the channel apply
 * its SDK settings. Status 7 shows a maintenance notice that forwards its code. Other statuses
 * show err_msg and report 5 once the notice returns. A null reply reports 5 and a parsing error
 * reports 2.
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

final class UserLoginResponse360 implements HttpResponseEx {
    final LoginCallback360 loginCallback;
    private final Context context;
    private final OnMoyoProcessListener listener;

    UserLoginResponse360(LoginCallback360 loginCallback, OnMoyoProcessListener listener, Context context) {
        this.loginCallback = loginCallback;
        this.listener = listener;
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
            try {
                if (json.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(this.context, json.getString("msg"), new ForwardingListener(this, this.listener));
                    return;
                }
                if (json.getInt("status") == 1) {
                    GlobalData.initData.putString("qihooUserId", json.getString("sns_id"));
                    // A missing or JSON-null iscode is stored as 0.
                    GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                    this.listener.callback(1, json.getString("token"));
                    // The listener is told of success before doSdkSettings runs, so those settings
                    // are not yet applied when it is called.
                    this.loginCallback.channel.doSdkSettings(this.context);
                    return;
                }
                UtilsMoyo.showMaintenance(this.context, json.getString("err_msg"), new ReportFailureListener(this, this.listener));
                return;
            } catch (JSONException e) {
                this.listener.callback(2, null);
                e.printStackTrace();
                return;
            }
        }
        this.listener.callback(5, null);
    }
}

/*
 * Handles the PipawPay login result. Code 2000 reports 3. Code 2001 parses the SDK's JSON, joins
 * sid, time and username into a token, and posts a user_act request carrying device, channel and
 * app identity through NetManager; PipawLoginResponse handles the reply. Any other code produces
 * no callback.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.pipaw.pipawpay.PipawLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

final class PipawLoginCallback implements PipawLoginListener {

    private final Context context;
    private final OnMoyoProcessListener listener;
    private final PipawSingleton singleton;

    PipawLoginCallback(PipawSingleton singleton, OnMoyoProcessListener listener,
                       Context context) {
        this.singleton = singleton;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void callback(int code, String data) {
        if (code == 2000) {//取消登录
            this.listener.callback(3, null);
        } else if (code == 2001) {//登录成功
            try {
                JSONObject json = new JSONObject(data);
                // For example, sid "s1", time "99" and username "bob" give the token "s1|99|bob".
                String token =
                        json.getString("sid") + "|" + json.getString("time") + "|"
                                + json.getString("username");
                JSONObject obj = new JSONObject();
                obj.put("mod", "user_act");
                obj.put("app", "pipa");
                obj.put("system", "android");
                obj.put("imei", UtilsMoyo.getImei(this.context));
                obj.put("cid", GlobalData.initData.getInt("cid"));
                // ua is the UtilsMoyo user-agent string and the screen size, joined by an
                // underscore.
                obj.put("ua", UtilsMoyo.getUA() + "_"
                        + UtilsMoyo.getSize(this.context));
                obj.put("appid", GlobalData.initData.getInt("moyoAppId"));
                obj.put("appkey", GlobalData.initData.getString("moyoAppKey"));
                obj.put("token", token);
                final NetManager manager = NetManager.getInstance();
                manager.httpRequestEx(obj.toString(), null,
                        (byte) 3,
                        new PipawLoginResponse(this, this.listener, this.context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

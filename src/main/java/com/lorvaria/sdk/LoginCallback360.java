/*
 * Receives the login result from the 360 SDK and turns it into a backend login. The access token
 * parsed from the SDK data is stored in GlobalData.initData and sent as a JSON request through
 * NetManager, together with device and app details. UserLoginResponse360 then handles the backend
 * reply and reports to the same listener.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginCallback360 implements IDispatcherCallback {
    final SDK360Channel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    LoginCallback360(SDK360Channel channel, OnMoyoProcessListener listener, Context context) {
        this.channel = channel;
        this.listener = listener;
        this.context = context;
    }

    public final void onFinished(String data) {
        // A null result reports code 3 and stops before any token is stored or request sent.
        if (data == null) {
            this.listener.callback(3, null);
            return;
        }
        Log.i("SDK360", data);
        String parseAccessToken = SDK360Channel.parseAccessToken(data);
        // The token is stored before the backend has confirmed the login, so it stays set even if
        // that login later fails.
        GlobalData.initData.putString("accessToken", parseAccessToken);
        JSONObject json = new JSONObject();
        try {
            json.put("mod", "user_act");
            json.put("system", "android");
            json.put("app", "360");
            json.put("imei", UtilsMoyo.getImei(this.context));
            json.put("cid", GlobalData.initData.getInt("cid"));
            json.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(this.context));
            json.put("appid", GlobalData.initData.getInt("moyoAppId"));
            json.put("appkey", GlobalData.initData.getString("moyoAppKey"));
            json.put("ver", "110");
            json.put("token", parseAccessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3, new UserLoginResponse360(this, this.listener, this.context));
    }
}

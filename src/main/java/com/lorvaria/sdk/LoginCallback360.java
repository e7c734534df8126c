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

    LoginCallback360(SDK360Channel sdk360Channel, OnMoyoProcessListener onMoyoProcessListener, Context context) {
        this.channel = sdk360Channel;
        this.listener = onMoyoProcessListener;
        this.context = context;
    }

    public final void onFinished(String str) {
        if (str == null) {
            this.listener.callback(3, null);
            return;
        }
        Log.i("SDK360", str);
        SDK360Channel sdk360Channel = this.channel;
        String parseAccessToken = SDK360Channel.parseAccessToken(str);
        GlobalData.initData.putString("accessToken", parseAccessToken);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("mod", "user_act");
            jSONObject.put("system", "android");
            jSONObject.put("app", "360");
            jSONObject.put("imei", UtilsMoyo.getImei(this.context));
            jSONObject.put("cid", GlobalData.initData.getInt("cid"));
            jSONObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(this.context));
            jSONObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
            jSONObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
            jSONObject.put("ver", "110");
            jSONObject.put("token", parseAccessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetManager.getInstance().httpRequestEx(jSONObject.toString(), null, (byte) 3, new UserLoginResponse360(this, this.listener, this.context));
    }
}

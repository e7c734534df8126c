/*
 * Receives the SDK's login result. Result -102 reports code 2 and -12 reports code 3 straight
 * away. Result 0 builds the user_act login request, using a token made from the session id and
 * uid, and sends it through NetManager with a MiLoginResponse that finishes the flow. Any other
 * result code calls no listener.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

final class MiLoginListener implements OnLoginProcessListener {

    private final Context context;
    private final OnMoyoProcessListener listener;
    public void finishLoginProcess(int code, MiAccountInfo info) {
        switch(code) {
        case -102:
            listener.callback(2, null);
            break;
        case -12:
            listener.callback(3, null);
            break;
        case 0:
            // Appending "" turns the uid into a string. For example, session s1 and uid 42 give
            // the token s1_42.
            String uid = info.getUid() + "";
            String sessionId = info.getSessionId();
            String token = sessionId + "_" + uid;
            JSONObject param = new JSONObject();
            try {
                param.put("mod", "user_act");
                param.put("system", "android");
                // Unlike the Lenovo and Muzhiwan handlers, app is fixed to mi rather than read
                // from GlobalData, and a ver field is added.
                param.put("app", "mi");
                param.put("imei", UtilsMoyo.getImei(context));
                param.put("cid", GlobalData.initData.getInt("cid"));
                param.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
                param.put("appid", GlobalData.initData.getInt("moyoAppId"));
                param.put("appkey", GlobalData.initData.getString("moyoAppKey"));
                param.put("token", token);
                param.put("ver", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetManager.getInstance().httpRequestEx(param.toString(), null, (byte) 3, new MiLoginResponse(this, listener, context));
            break;
        }
    }

    MiLoginListener(SDKMIChannel channel, Context context, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.context = context;
        this.listener = listener;
    }

    final SDKMIChannel channel;
}

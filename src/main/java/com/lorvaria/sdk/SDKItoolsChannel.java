/*
 * Adapts the iTools payment SDK to Moyo's OnMoyoProcessListener callbacks, through one instance
 * that getInstance creates lazily. loginSDK opens the SDK login view with an ItoolsLoginListener,
 * and loginMoyo posts a token to the Moyo server through NetManager. paySDK goes ahead only while
 * ITSAPI reports a login. resume, stop, destroy and the logout hook pass straight through to
 * ITSAPI.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import cn.itools.paysdk.ITSAPI;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKItoolsChannel {
    private static SDKItoolsChannel sInstance;

    private SDKItoolsChannel() {

    }

    /**
     * 用SDK返回的token登录Moyo服务器
     */
    static void loginMoyo(SDKItoolsChannel channel, Context context, String token, OnMoyoProcessListener listener) {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
        dialog.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mod", "user_act");
            jsonObject.put("system", "android");
            jsonObject.put("app", GlobalData.initData.getString("app"));
            jsonObject.put("imei", UtilsMoyo.getImei(context));
            jsonObject.put("cid", GlobalData.initData.getInt("cid"));
            String ua = UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context);
            jsonObject.put("ua", ua);
            jsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
            jsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new ItoolsLoginResponse(channel, listener, dialog, context));
    }

    public static SDKItoolsChannel getInstance() {
        if(sInstance == null) {
            sInstance = new SDKItoolsChannel();
        }
        return sInstance;
    }

    /**
     * 初始化SDK
     */
    public void initSDK(Context context, final OnMoyoProcessListener listener) {
        // Reports code 1 at once without calling the iTools SDK.
        listener.callback(1, null);
    }

    /**
     * 登录SDK
     */
    public void loginSDK(Context context, final OnMoyoProcessListener listener) {
        ITSAPI.getInstance().showLoginView(context, new ItoolsLoginListener(this, context, listener));
    }

    /**
     * 恢复界面
     */
    public void resume(Context context) {
        ITSAPI.getInstance().onResume(context);
    }

    /**
     * 停止
     */
    public void stop(Context context) {
        ITSAPI.getInstance().onStop(context);
    }

    /**
     * 调用SDK支付
     */
    public void paySDK(Context context, MoyoPayInfo payInfo, final OnMoyoProcessListener listener) {
        String extra = "";
        // The pieces are joined with "|": mid "m1", moyoAppId 100, order "A1" and user info "u"
        // give "m1|100|-1001|A1|u".
        extra = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|-1001|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo();
        // Without an SDK login no payment screen opens, and the listener gets code 2 instead.
        if(ITSAPI.getInstance().isLogined()) {
            // The price is turned into text and then parsed as a float, so a price of 6 is passed
            // as 6.0f.
            ITSAPI.getInstance().walletPay(context, payInfo.getProductName(), "" + extra, Float.parseFloat(payInfo.getPrice() + ""), new ItoolsPayCloseListener(this, listener, payInfo));
        } else {
            listener.callback(2, null);
        }
    }

    /**
     * 退出SDK
     */
    public void exitSDK(Context context, final OnMoyoProcessListener listener) {
        UtilsMoyo.exitSDK(context, new ItoolsExitListener(this, listener));
    }

    /**
     * 摧毁SDK
     */
    public void destroy() {
        ITSAPI.getInstance().removeFloatView();
    }

    /**
     * 注销
     */
    public void floatLogoutListener(OnMoyoProcessListener listener) {
        ITSAPI.getInstance().setLogoutListener(new ItoolsLogoutListener(this, listener));
    }
}

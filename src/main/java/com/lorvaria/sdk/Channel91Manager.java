/*
 * Connects the game to a third-party payment SDK for one channel. initAndLogin initializes SDKApi
 * with the sdkType and appId read from the Bundle, then posts a hand-built JSON login request to
 * the backend through NetManager. LoginResponse91 turns the backend reply into a code for the
 * caller's listener. pay builds a JSON transaction string from GlobalData.initData and the
 * MoyoPayInfo and hands it to SDKApi.startPay with PayResultCallback91. The single instance is
 * created on first use, and telephonyManager stays null until initAndLogin has run.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.iapppay.mpay.ifmgr.SDKApi;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

final class Channel91Manager {
    private static Channel91Manager instance = null;
    private TelephonyManager telephonyManager = null;

    private Channel91Manager() {
    }

    public static Channel91Manager getInstance() {
        if (instance == null) {
            instance = new Channel91Manager();
        }
        return instance;
    }

    /**
     * The context is cast to Activity, so it must be one, and the Bundle must carry sdkType and
     * appId.
     */
    public final void initAndLogin(Context context, Bundle savedInstanceState, OnMoyoProcessListener l) {
        String appId;
        int sdkType = savedInstanceState.getInt("sdkType");
        appId = savedInstanceState.getString("appId");
        SDKApi.init((Activity) context, sdkType, appId);
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // The device ID from the telephony service is sent as the token, and every value is
        // concatenated into the JSON text without escaping.
        String data = "{\"mod\":\"user_act\",\"app\":\"91\",\"cid\":" + GlobalData.initData.getInt("cid") + ",\"ua\":\"" + UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context) + "\",\"appid\":" + GlobalData.initData.getInt("moyoAppId") + ",\"appkey\":\"" + GlobalData.initData.getString("moyoAppKey") + "\",\"token\":\"" + telephonyManager.getDeviceId() + "\"}";
        // LoginResponse91 receives the reply and maps it onto the listener's result codes.
        NetManager.getInstance().httpRequestEx(data, null, (byte) 3, new LoginResponse91(this, l));
    }

    public final void pay(Context context, MoyoPayInfo payInfo) {
        // This appid comes from the appId key, not moyoAppId. cpprivateinfo packs
        // mid|moyoAppId|cid||userInfo, so mid m1, moyoAppId 7, cid 2 and userInfo u give
        // m1|7|2||u.
        String transdata = "{\"appid\":\"" + GlobalData.initData.getString("appId") + "\",\"waresid\":" + payInfo.getWaresId()
                + ",\"cporderid\":\"" + payInfo.getOrderId() + "\",\"price\":" + payInfo.getPrice() + ",\"cpprivateinfo\":\""
                + payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")
                + "||" + payInfo.getUserInfo() + "\"}";
        SDKApi.startPay((Activity) context, transdata, new PayResultCallback91(this, context));
    }
}

/*
 * Wires the Xiaomi game-center SDK to Moyo listeners, through one instance that getInstance
 * creates lazily. miSdkInit sets up MiCommplatform and starts login in the same call. miSdkPay
 * stores the context and listener and opens the SDK cashier with MiPayListener. checkPayOrder asks
 * the Moyo server about an order and hands the answer to MiOrderCheckResponse. mHandler holds this
 * channel from the moment the channel is constructed.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKMIChannel {
    private static SDKMIChannel sInstance;

    private SDKMIChannel() {

    }

    public static SDKMIChannel getInstance() {
        if (sInstance == null) {
            sInstance = new SDKMIChannel();
        }
        return sInstance;
    }

    ProgressDialog progressDialog = null;
    Context context = null;
    OnMoyoProcessListener payListener = null;

    //向Moyo服务器查询订单状态
    static void checkPayOrder(SDKMIChannel channel, Context context, MoyoPayInfo payInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the cpUserInfo in miSdkPay, this leaves the order field empty: "m1|100|5||u"
            // for mid "m1", moyoAppId 100, cid 5 and user info "u".
            String extra = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
            // The signed text repeats the order id, moyoAppId, "0" and the service name from the
            // request, joined by "#" and ending with moyoAppKey, for example
            // "A1#100#0#pay.checkPayOrder#" followed by the key.
            String sign = UtilsMoyo.getPipaMd5(payInfo.getOrderId() + "#" + GlobalData.initData.getInt("moyoAppId") + "#0#pay.checkPayOrder#" + GlobalData.initData.getString("moyoAppKey"));
            jsonObject.put("service", "pay.checkPayOrder");
            jsonObject.put("app_order_id", payInfo.getOrderId());
            jsonObject.put("cp_id", GlobalData.initData.getInt("moyoAppId"));
            jsonObject.put("mid", "0");
            jsonObject.put("app_ext", extra);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new MiOrderCheckResponse(channel, context, payInfo));
    }

    //初始化SDK并调起登录
    public void miSdkInit(Context context, Bundle bundle, OnMoyoProcessListener listener) {
        MiAppInfo appInfo = new MiAppInfo();
        // appId and appKey are read as strings here, while moyoAppId is read as an int elsewhere.
        appInfo.setAppId(GlobalData.initData.getString("appId"));
        appInfo.setAppKey(GlobalData.initData.getString("appKey"));

        MiCommplatform.Init(context, appInfo);
        // Init has to come before miLogin, and login starts right after it. The context must be an
        // Activity, and login results go to MiLoginListener.
        MiCommplatform.getInstance().miLogin((Activity) context, new MiLoginListener(this, context, listener));
    }

    public void exitMi(Context context, OnMoyoProcessListener listener) {
        UtilsMoyo.exitSDK(context, new MiResultCallback(this, listener));
    }


    public void miCenter(Context context) {

        // The entrance page is opened by an action Intent only when the SDK allows it; otherwise a
        // short toast tells the user to update the plugin.
        if (MiCommplatform.getInstance().canOpenEntrancePage()) {
            Intent intent = new Intent();
            intent.setAction("com.xiaomi.sdk.window.SHOW_ACTIVITY");
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "入口不可用,请升级小米游戏安全插件到最新版本", Toast.LENGTH_SHORT).show();
        }
    }


    public void miSdkPay(Context context, final MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
        this.context = context;
        payListener = listener;
        MiBuyInfoOnline online = new MiBuyInfoOnline();
        online.setCpOrderId(payInfo.getOrderId());
        // This user info includes the order id in its fourth field, for example "m1|100|5|A1|u".
        online.setCpUserInfo(payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo());
        online.setMiBi(payInfo.getPrice());
        Bundle bundle = new Bundle();
        // With no role id on payInfo, every role field takes a fixed value. Otherwise all seven
        // fields are copied from payInfo.
        if(payInfo.getRoleId() == null) {
            bundle.putString("balance", "0");
            bundle.putString("vip", "vip0");
            bundle.putString("lv", "20");
            bundle.putString("partyName", "猎人");
            bundle.putString("roleName", "meteor");
            bundle.putString("roleId", "123456");
            bundle.putString("serverName", "峡谷");
        } else {
            bundle.putString("balance", payInfo.getBalance());
            bundle.putString("vip", payInfo.getVip());
            bundle.putString("lv", payInfo.getLv());
            bundle.putString("partyName", payInfo.getPartyName());
            bundle.putString("roleName", payInfo.getRoleName());
            bundle.putString("roleId", payInfo.getRoleId());
            bundle.putString("serverName", payInfo.getServerName());
        }

        //调用SDK接口打开收银台
        MiCommplatform.getInstance().miUniPayOnline((Activity) context, online, bundle, new MiPayListener(this, payInfo, payListener));
    }

    /**
     * Built during construction with this channel, so it exists before any method call.
     */
    public Handler mHandler = new MiChannelHandler(this);

    public void miLogout(Context context, final OnMoyoProcessListener listener) {
    }
}

/*
 * Runs Moyo's own payment path, through one instance that getInstance creates lazily. init sets up
 * IAppPay from GlobalData.initData and reports code 1. Login is posted to the main thread as a
 * MoyoLoginRunnable. moyoSDKPay hands the order to MoyoOfficialSDK with an OrderCheckListener.
 * checkPayOrder sends a signed status query whose reply goes to CheckStatusResponseHandler.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.iapppay.sdk.main.IAppPay;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.moyosdk.MoyoOfficialSDK;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKMoyoChannel {
    private static SDKMoyoChannel sInstance;

    private SDKMoyoChannel() {

    }

    public static SDKMoyoChannel getInstance() {
        if (sInstance == null) {
            sInstance = new SDKMoyoChannel();
        }
        return sInstance;
    }

    ProgressDialog progressDialog = null;
    Context context = null;
    OnMoyoProcessListener payListener = null;

    //向Moyo服务器查询订单状态
    static void checkPayOrder(SDKMoyoChannel channel, Context context, MoyoPayInfo payInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            String extra = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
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
        NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new CheckStatusResponseHandler(channel, context, payInfo));
    }

    public void exitMoyo(Context context, OnMoyoProcessListener listener) {
        UtilsMoyo.exitSDK(context, new MoyoPayResultMapper(this, listener));
    }

    public void init(Context context, OnMoyoProcessListener listener) {
        // The context must be an Activity, or the cast throws ClassCastException.
        IAppPay.init((Activity) context, GlobalData.initData.getInt("sdkType"), GlobalData.initData.getString("appId"));
        listener.callback(1, null);
    }

    public void moyoSDKLogin(Context context, Bundle param, OnMoyoProcessListener listener) {
        // The handler is bound to the context's main looper, so MoyoLoginRunnable runs on the UI
        // thread whichever thread calls this method.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new MoyoLoginRunnable(this, context, listener));
    }

    public void moyoSDKPay(Context context, final MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
        // The context and listener are stored in fields before paying, so that objects holding
        // this channel can reach them later.
        this.context = context;
        payListener = listener;

        MoyoOfficialSDK.getInstance().pay(context, payInfo, new OrderCheckListener(this, context, payInfo, listener));

    }

    /**
     * Built during construction with this channel, so it is ready before the first payment.
     */
    public Handler mHandler = new PayOrderCheckHandler(this);

}

/*
 * Adapts the Mumayi payment center to Moyo listeners, through one instance that getInstance
 * creates lazily. initSDK must run first: it sets up paymentCenter, registers the login and trade
 * callback fields, and obtains userCenter and the floating view. loginSDK, paySDK and the logout
 * and change hooks store a listener in a field for those callbacks to read. loginMoyo posts the
 * token to the Moyo server through NetManager.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.mumayi.paymentmain.business.onLoginListener;
import com.mumayi.paymentmain.business.onTradeListener;
import com.mumayi.paymentmain.ui.PaymentCenterInstance;
import com.mumayi.paymentmain.ui.PaymentUsercenterContro;
import com.mumayi.paymentmain.ui.usercenter.PaymentFloatInteface;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKMumayiChannel {
    private static SDKMumayiChannel sInstance;

    private SDKMumayiChannel() {

    }

    public static SDKMumayiChannel getInstance() {
        if (sInstance == null) {
            sInstance = new SDKMumayiChannel();
        }
        return sInstance;
    }

    private PaymentCenterInstance paymentCenter = null;
    PaymentUsercenterContro userCenter = null;
    PaymentFloatInteface floatView;

    Context context = null;
    OnMoyoProcessListener loginListener = null;
    OnMoyoProcessListener payListener = null;
    OnMoyoProcessListener logoutListener = null;
    OnMoyoProcessListener changeListener = null;

    //用SDK返回的token登录Moyo服务器
    static void loginMoyo(SDKMumayiChannel channel, Context context, String token, OnMoyoProcessListener listener) {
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
        NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new MumayiLoginResponseHandler(channel, listener, dialog, context));
    }

    //SDK初始化
    public void initSDK(Context context, final OnMoyoProcessListener listener) {
        this.context = context;
        paymentCenter = PaymentCenterInstance.getInstance(context);

        paymentCenter.initial(GlobalData.initData.getString("APPKEY"), "名侦探柯南OL");
        paymentCenter.setTestMode(GlobalData.initData.getBoolean("debugMode"));
        //设置登录回调
        paymentCenter.setListeners(loginCallback);
        //设置修改游戏账号自动返回游戏账号登录界面
        paymentCenter.setChangeAccountAutoToLogin(true);
        // The lookup result goes to MumayiFindUserListener, which holds this channel.
        paymentCenter.findUserData(new MumayiFindUserListener(this));
        //设置支付回调
        paymentCenter.setTradeListener(tradeCallback);
        // userCenter and floatView exist only after this method runs; loginSDK, paySDK and destroy
        // use them.
        userCenter = paymentCenter.getUsercenterApi(context);
        //获取android浮动View
        floatView = paymentCenter.createFloat();

        listener.callback(1, null);
    }

    /**
     * Holds this channel, so login results can reach loginListener and the other stored fields.
     */
    private onLoginListener loginCallback = new MumayiLoginListener(this);

    //登录SDK
    public void loginSDK(Context context, final OnMoyoProcessListener listener) {
        loginListener = listener;
        // Needs userCenter from initSDK; the result arrives through loginCallback, not through the
        // return value.
        userCenter.go2Login();
    }

    private onTradeListener tradeCallback = new MumayiTradeListener(this);

    public void paySDK(Context context, MoyoPayInfo payInfo, final OnMoyoProcessListener listener) {
        payListener = listener;

        paymentCenter.setUserArea(payInfo.getServerName());
        paymentCenter.setUserName(payInfo.getRoleName());

        // The level must be numeric text, or parseInt throws NumberFormatException before the
        // payment opens.
        int level = Integer.parseInt(payInfo.getLv());
        paymentCenter.setUserLevel(level);

        String extra = "";
        extra = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
        // The price gets ".00" added, so a price of 6 is sent as "6.00"; the extra string has the
        // form "m1|100|5||u".
        userCenter.pay(context, payInfo.getProductName(), payInfo.getPrice() + ".00", extra);
    }

    //SDK注销
    public void floatLogoutListener(OnMoyoProcessListener listener) {
        logoutListener = listener;
    }

    //SDK切换
    public void floatChangeListener(Context context, OnMoyoProcessListener listener) {
        changeListener = listener;
    }

    //SDK销毁
    public void destroy() {
        // All three objects come from initSDK. The floating view is closed before the payment
        // center finishes and exits.
        floatView.close();
        paymentCenter.finish();
        paymentCenter.exit();
    }
}

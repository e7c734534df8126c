/*
 * Singleton adapter for the StarGame platform that keeps the listeners and context shared with
 * LoginStateListener and PayResultListener. init configures the platform and always reports 1.
 * login and pay record which action is pending in pendingAction, which the hidden-UI branch of the
 * login callback reads. Login runs on the main looper. Payment builds a StarGame order from
 * MoyoPayInfo and needs a logged-in account.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.stargame.pay.bean.StarGameOrder;
import com.stargame.sdk.StarGamePlatform;
import com.stargame.sdk.bean.Account;

final class StarGameChannel {

    public static StarGameChannel instance;
    private final int loginAction;
    private final int payAction;
    
    /**
     * 0 until the first login or pay, then 1 for login and 2 for pay.
     */
    int pendingAction;
    /**
     * Shared by every login, and LoginRunnable passes it to the platform.
     */
    StarGamePlatform.OnLoginListener loginCallback;
    OnMoyoProcessListener logoutListener;
    OnMoyoProcessListener loginListener;
    OnMoyoProcessListener payListener;
    Context context;

    private StarGameChannel() {
        this.pendingAction = 0;
        this.loginAction = 1;
        this.payAction = 2;
        this.loginCallback = new LoginStateListener(this);
    }

    public static StarGameChannel getInstance() {
        if (instance == null) {
            instance = new StarGameChannel();
        }
        return instance;
    }

    // 退出
    public final void floatLogoutListener(OnMoyoProcessListener listen) {
        logoutListener = listen;
    }

    // 初始化
    public final void init(Context context, Bundle bundle, OnMoyoProcessListener listen) {
        // Reads the bundle keys "debugMode", "appId", "appKey" and "channel_id". A missing string
        // key passes null through.
        this.context = context;
        StarGamePlatform.getInstance().setDebugMode(context,
                bundle.getBoolean("debugMode"));
        StarGamePlatform.getInstance().initAppInfo(context,
                bundle.getString("appId"), bundle.getString("appKey"),
                bundle.getString("channel_id"));

        StarGamePlatform.getInstance().stopFloatView(context, false);
        // Success is reported unconditionally once the platform calls return.
        listen.callback(1, null);
    }

    // 登陆
    public final void login(Context context, OnMoyoProcessListener listen) {
        this.context = context;
        this.loginListener = listen;
        this.pendingAction = loginAction;
        final Context mCtx = this.context;
        new Handler(mCtx.getMainLooper()).post(new LoginRunnable(this, mCtx));  //加入主线程进行处理
    }

    // 登出
    public final void logout(Context context) {
        this.context = context;
        StarGamePlatform.getInstance().logoutAccount(context);
    }

    // 支付
    public final void pay(Context context, MoyoPayInfo payInfo,
            OnMoyoProcessListener listen) {
        this.payListener = listen;
        Account acc = StarGamePlatform.getInstance().getCurrentAccount(context);
        // Set before the account check, so it reads 2 even when the payment is refused below.
        this.pendingAction = payAction;  //加入支付
        if (acc != null) {
            StarGameOrder pay = new StarGameOrder();
            pay.setOrderNo(payInfo.getOrderId());
            // For example, a price of 6 becomes 600.
            pay.setPrice(payInfo.getPrice() * 100);//商品价格，单位为分
            // Count and name are joined with no separator, so 10 and "Gold" give "10Gold".
            pay.setDescription(payInfo.getCount() + payInfo.getProductName());

            //传入的区服id必须为数字
            pay.setServerId(Integer.valueOf(payInfo.getServerId()));
            // The extra field is mid, moyoAppId, cid, order id and user info, joined by pipes in
            // that order.
            pay.setExt(String.valueOf(payInfo.getMid()) + "|"
                            + GlobalData.initData.getInt("moyoAppId") + "|"
                            + GlobalData.initData.getInt("cid") + "|"
                            + payInfo.getOrderId() + "|" + payInfo.getUserInfo());
            StarGamePlatform.getInstance().payment(context, pay,
                    new PayResultListener(this, listen, payInfo));
        } else {
            // With no current account the user is told to log in and the listener gets failure
            // code 2.
            Toast.makeText(context, "当前没有登录账号,请登陆", Toast.LENGTH_SHORT).show();
            listen.callback(2, null);
        }
    }
}

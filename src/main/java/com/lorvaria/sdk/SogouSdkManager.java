/*
 * Wraps the Sogou game platform behind one shared instance. init configures and starts the
 * platform. login hands the platform result to SogouLoginListener, which calls requestLogin to
 * exchange the Sogou user for a game-server token. pay, exit and the refresh listener report
 * through the caller's OnMoyoProcessListener. The float menu is created on the first successful
 * login and is then shown, hidden and positioned by the other methods.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.sogou.gamecenter.sdk.FloatMenu;
import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class SogouSdkManager
{
    public static SogouSdkManager instance;
    /**
     * Stays null until a login succeeds, so pause and showFloatMenu do nothing before that.
     */
    FloatMenu floatMenu = null;
    SogouGamePlatform platform = SogouGamePlatform.getInstance();

    private SogouSdkManager()
    {
    }

    public static SogouSdkManager getInstance()
    {
        if (instance == null)
            instance = new SogouSdkManager();
        return instance;
    }

    // Sends the Sogou user id and session key to the game server to log in
    static void requestLogin(SogouSdkManager manager, Context context, UserInfo userInfo, OnMoyoProcessListener listener)
    {
        // The user can't cancel the dialog; SogouLoginResponse dismisses it when the reply
        // arrives.
        ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
        dialog.setCancelable(false);
        JSONObject json = new JSONObject();
        try
        {
            json.put("mod", "user_act");
            json.put("system", "android");
            json.put("app", GlobalData.initData.getString("app"));
            json.put("imei", UtilsMoyo.getImei(context));
            json.put("cid", GlobalData.initData.getInt("cid"));
            json.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
            json.put("appid", GlobalData.initData.getInt("moyoAppId"));
            json.put("appkey", GlobalData.initData.getString("moyoAppKey"));
            // The token joins user id and session key with "|": user id 100 and session key "abc"
            // give "100|abc".
            json.put("token", String.valueOf(userInfo.getUserId()) + "|" + userInfo.getSessionKey());
        }
        catch (JSONException e)
        {
            // A failed put is only printed, and the object built so far is still sent.
            e.printStackTrace();
        }
        // The reply comes back through SogouLoginResponse, which owns the dialog from here on.
        NetManager.getInstance().httpRequestEx(json.toString(), null, (byte)3, new SogouLoginResponse(manager, listener, dialog, context));
    }

    public final void addRefreshListener(Context context, OnMoyoProcessListener listener)
    {
        platform.addRefreshUserListener(new SogouRefreshListener(this, context, listener));
    }

    public final void destroy()
    {
        // Passing null replaces the listener registered by addRefreshListener.
        platform.addRefreshUserListener(null);
    }

    public final void exit(Context context, OnMoyoProcessListener listener)
    {
        // When platform is null, the listener is never called.
        if (platform != null)
            platform.exit(new SogouExitListener(this, context, listener));
    }

    public final void init(Context context, Bundle bundle, OnMoyoProcessListener listener)
    {
        SogouGameConfig config = new SogouGameConfig();
        // Absent bundle keys give the Bundle defaults: false for "debugMode", 0 for "gid" and null
        // for "appKey".
        boolean debugMode = bundle.getBoolean("debugMode");
        config.devMode = debugMode;
        int gid = bundle.getInt("gid");
        config.gid = gid;
        String appKey = bundle.getString("appKey");
        config.appKey = appKey;
        config.gameName = "名侦探柯南OL";
        // prepare receives the config before init starts the platform with SogouInitListener.
        platform.prepare(context, config);
        platform.init(context, new SogouInitListener(this, listener));
    }

    public final void login(Context context, OnMoyoProcessListener listener)
    {
        // The context must be an Activity, or the cast throws ClassCastException.
        platform.login((Activity) context, new SogouLoginListener(this, context, listener));
    }
    public final void pause()
    {
        if (floatMenu != null)
            floatMenu.hide();
    }

    public final void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener)
    {
        Map params = new HashMap();
        params.put("currency", payInfo.getProductName());
        params.put("rate", payInfo.getCount() / payInfo.getPrice());
        params.put("product_name", payInfo.getProductName());
        params.put("amount", payInfo.getPrice());
        params.put("unit_price", payInfo.getPrice());
        params.put("product_number", "1");
        // The app_data fields are joined by "|" with an empty fourth field: mid 42, app id 7, cid
        // 3 and user info "u" give "42|7|3||u".
        String str = new StringBuilder(String.valueOf(payInfo.getMid())).append("|").append(GlobalData.initData.getInt("moyoAppId")).append("|").append(GlobalData.initData.getInt("cid")).append("|").append("|").append(payInfo.getUserInfo()).toString();
        params.put("app_data", str);
        params.put("appmodes", Boolean.valueOf(false));
        platform.pay(context, params, new SogouPayListener(this, listener, payInfo));
    }

    public final void showFloatMenu()
    {
        if (floatMenu != null)
        {
            // Places the menu at (10, 10) before showing it.
            floatMenu.setParamsXY(10, 10);
            floatMenu.show();
        }
    }
}

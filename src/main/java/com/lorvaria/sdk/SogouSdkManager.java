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

/**
 * Lazily created singleton that wraps the Sogou game platform. It is not synchronized, so
 * getInstance should be called from one thread.
 */
final class SogouSdkManager
{
    public static SogouSdkManager instance;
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
    static void requestLogin(SogouSdkManager paramSogouSdkManager, Context paramContext, UserInfo paramUserInfo, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        // The dialog cannot be cancelled, so it stays up until the response handler dismisses it.
        ProgressDialog localProgressDialog = ProgressDialog.show(paramContext, "", "登录中...", true);
        localProgressDialog.setCancelable(false);
        JSONObject localJSONObject = new JSONObject();
        try
        {
            localJSONObject.put("mod", "user_act");
            localJSONObject.put("system", "android");
            localJSONObject.put("app", GlobalData.initData.getString("app"));
            localJSONObject.put("imei", UtilsMoyo.getImei(paramContext));
            localJSONObject.put("cid", GlobalData.initData.getInt("cid"));
            localJSONObject.put("ua", new StringBuilder(String.valueOf(UtilsMoyo.getUA())).append("_").append(UtilsMoyo.getSize(paramContext)).toString());
            localJSONObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
            localJSONObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
            // The token is sent as "userId|sessionKey".
            localJSONObject.put("token", String.valueOf(paramUserInfo.getUserId()) + "|" + paramUserInfo.getSessionKey());
        }
        catch (JSONException localJSONException)
        {
            // If a field cannot be added, the request is still sent with the fields added so far.
            localJSONException.printStackTrace();
        }
        NetManager.getInstance().httpRequestEx(localJSONObject.toString(), null, (byte)3, new SogouLoginResponse(paramSogouSdkManager, paramOnMoyoProcessListener, localProgressDialog, paramContext));
    }

    public final void addRefreshListener(Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        platform.addRefreshUserListener(new SogouRefreshListener(this, paramContext, paramOnMoyoProcessListener));
    }

    public final void destroy()
    {
        // Removes the refresh listener by passing null.
        platform.addRefreshUserListener(null);
    }

    public final void exit(Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        if (platform != null)
            platform.exit(new SogouExitListener(this, paramContext, paramOnMoyoProcessListener));
    }

    public final void init(Context paramContext, Bundle paramBundle, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        SogouGameConfig localSogouGameConfig = new SogouGameConfig();
        boolean debugMode = paramBundle.getBoolean("debugMode");
        localSogouGameConfig.devMode = debugMode;
        int gid = paramBundle.getInt("gid");
        localSogouGameConfig.gid = gid;
        String appKey = paramBundle.getString("appKey");
        localSogouGameConfig.appKey = appKey;
        localSogouGameConfig.gameName = "名侦探柯南OL";
        platform.prepare(paramContext, localSogouGameConfig);
        platform.init(paramContext, new SogouInitListener(this, paramOnMoyoProcessListener));
    }

    /** The login its listener SogouLoginListener implies. */
    public final void login(Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        platform.login((Activity) paramContext, new SogouLoginListener(this, paramContext, paramOnMoyoProcessListener));
    }
    public final void pause()
    {
        if (floatMenu != null)
            floatMenu.hide();
    }

    public final void pay(Context paramContext, MoyoPayInfo paramMoyoPayInfo, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        Map localHashMap = new HashMap();
        localHashMap.put("currency", paramMoyoPayInfo.getProductName());
        // This is integer division if count and price are ints. For example, a count of 100 at a
        // price of 30 gives 3, and a price of 0 throws.
        localHashMap.put("rate", paramMoyoPayInfo.getCount() / paramMoyoPayInfo.getPrice());
        localHashMap.put("product_name", paramMoyoPayInfo.getProductName());
        localHashMap.put("amount", paramMoyoPayInfo.getPrice());
        localHashMap.put("unit_price", paramMoyoPayInfo.getPrice());
        localHashMap.put("product_number", "1");
        // The two "|" separators in a row leave an empty field, giving "mid|appId|cid||userInfo".
        String str = new StringBuilder(String.valueOf(paramMoyoPayInfo.getMid())).append("|").append(GlobalData.initData.getInt("moyoAppId")).append("|").append(GlobalData.initData.getInt("cid")).append("|").append("|").append(paramMoyoPayInfo.getUserInfo()).toString();
        localHashMap.put("app_data", str);
        localHashMap.put("appmodes", Boolean.valueOf(false));
        platform.pay(paramContext, localHashMap, new SogouPayListener(this, paramOnMoyoProcessListener, paramMoyoPayInfo));
    }

    public final void showFloatMenu()
    {
        if (floatMenu != null)
        {
            floatMenu.setParamsXY(10, 10);
            floatMenu.show();
        }
    }
}

/*
 * Connects the Kugou online SDK to Moyo's listener callbacks, and initSDK must run first. initSDK
 * stores the context, fills OnlineConfig from GlobalData.initData and registers SDKEventListener
 * and GameParamsProvider with KGPlatform.init. The other calls mostly store a listener in a field
 * and open an SDK screen. The SDK's events then reach SDKEventListener, which answers the stored
 * loginListener, changeListener or payListener. The SDK also reads the order id, extension and
 * server id that paySDK has just put into GameParamsProvider.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.kugou.game.sdk.api.online.KGPlatform;
import com.kugou.game.sdk.api.online.OnlineConfig;
import com.kugou.game.sdk.ui.widget.ToolBar;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;
import android.os.Bundle;
import android.util.Log;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.common.DynamicParamsProvider;

public class SDKKugouChannel {
    public static final String TAG = "KugouSDK";

    private SDKKugouChannel() {

    }

    private static SDKKugouChannel sInstance;

    public static SDKKugouChannel getInstance() {
        if(sInstance == null) {
            sInstance = new SDKKugouChannel();
        }
        return sInstance;
    }

    /**
     * Created on the first showToolBar call and reused on later ones, until destroy recycles it
     * and sets it back to null.
     */
    ToolBar toolBar;

    OnMoyoProcessListener changeListener;

    //用SDK返回的token登录Moyo服务器
    static void loginMoyo(SDKKugouChannel channel, Context context, String token, OnMoyoProcessListener listener) {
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
        NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new KugouLoginResponse(channel, listener, dialog, context));
    }

    //显示欢迎框和悬浮工具栏
    static void showToolBar(SDKKugouChannel channel) {
        // channel.context is the one stored by initSDK and must be an Activity, or both casts here
        // throw ClassCastException.
        KGPlatform.showWelcomeDialog((Activity) channel.context);

        if(channel.toolBar == null) {
            channel.toolBar = new ToolBar((Activity) channel.context, 2);
        }
        // The toolbar is shown on every call, including calls after an account switch, with its
        // custom view hidden.
        channel.toolBar.show();
        channel.toolBar.setCustomViewVisibility(View.GONE);

        KGPlatform.sendEnterGameStatics("", 0);
    }

    //SDK初始化
    public void initSDK(Context context, final OnMoyoProcessListener listener) {
        // The context is kept because the SDK event callbacks and showToolBar read it from the
        // channel rather than receiving one.
        this.context = context;
        OnlineConfig config = new OnlineConfig();

        config.setMerchantId(GlobalData.initData.getInt("merchantId")); // 商户账号id
        config.setAppId(GlobalData.initData.getInt("appId")); // 游戏id
        config.setAppKey(GlobalData.initData.getString("appKey")); // 游戏key
        config.setGameId(GlobalData.initData.getInt("gameId")); //游戏代号
        config.setCode(GlobalData.initData.getString("code")); //游戏标识码
        config.setActivityOrientation(1);

        // 初始化SDK
        SDKKugouChannel.SDKEventListener eventListener = new SDKKugouChannel.SDKEventListener(this, context);
        // Kept in a field so that paySDK can later write order data into the same object that the
        // SDK was given.
        paramsProvider = new SDKKugouChannel.GameParamsProvider(this);
        KGPlatform.init(context, config, eventListener, paramsProvider);

        listener.callback(1, null);
    }

    OnMoyoProcessListener loginListener;
    private SDKKugouChannel.GameParamsProvider paramsProvider;

    //登录SDK
    public void loginSDK(Context context, final OnMoyoProcessListener listener) {
        // Only stored here; SDKEventListener reads it when the SDK reports the login result.
        loginListener = listener;
        KGPlatform.enterGame((Activity) context); // 进入游戏登录界面
    }

    OnMoyoProcessListener payListener;

    public void paySDK(Context context, MoyoPayInfo payInfo, final OnMoyoProcessListener listener) {
        payListener = listener;
        // mid "m1", moyoAppId 100, cid 5 and user info "u" give "m1|100|5||u", with the fourth
        // field left empty.
        String extra = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
        // paramsProvider exists only after initSDK. The server id must be numeric text, or
        // parseInt throws NumberFormatException. All three values are set before
        // enterRechargeCenter, so the SDK reads this order's data.
        paramsProvider.setServerId(Integer.parseInt(payInfo.getServerId()));
        paramsProvider.setExtension1(extra);
        paramsProvider.setOrderId(payInfo.getOrderId());
        KGPlatform.enterRechargeCenter((Activity) context, payInfo.getPrice());
    }

    Context context = null;

    //SDK退出
    public void exitSDK(Context context, final OnMoyoProcessListener listener) {
        KGPlatform.exitGame((Activity)context, "", 0, new KugouExitListener(this, listener));
    }

    //SDK注销
    public void floatLogoutListener(OnMoyoProcessListener listener) {
    }

    //SDK切换
    public void floatChangeListener(Context context, OnMoyoProcessListener listener) {
        // Only stored; event 3 in SDKEventListener answers this listener after the Moyo login.
        changeListener = listener;
    }

    //SDK销毁
    public void destroy() {
        //回收悬浮工具栏
        if (toolBar != null) {
            // Recycling it and setting it to null lets a later showToolBar build a fresh toolbar.
            toolBar.recycle();
            toolBar = null;
        }
    }

    public static class SDKEventListener implements OnPlatformEventListener {
        final SDKKugouChannel channel;
        private Context mContext;
        public SDKEventListener(final SDKKugouChannel channel,final Context context) {
            this.channel = channel;
            this.mContext = context;
        }
        @Override
        public void onEventOccur(int eventType, Bundle bundle) {
            // Each case reads a listener that the channel stored earlier, so the matching
            // loginSDK, floatChangeListener or paySDK call must come before its event.
            switch (eventType) {
            case 1: {
                User user = (User) bundle.getSerializable("extra_user");
                // The token is the user name, "|", then the Unix time, for example
                // "player1|12345".
                String token = user.getUserName() + "|" + user.getUnixTime();
                // Case 1 answers the listener stored by loginSDK and then shows the welcome dialog
                // and toolbar.
                SDKKugouChannel.loginMoyo(channel, channel.context, token, channel.loginListener);
                SDKKugouChannel.showToolBar(channel);
                break;
            }
            case 2:{
                // Case 2 sends code 5 to loginListener and does not contact the Moyo server.
                channel.loginListener.callback(5, null);
                break;
            }
            case 3: {
                Log.d("demo", "切换账号成功");
                User user = (User) bundle.getSerializable("extra_user");
                String token = user.getUserName() + "|" + user.getUnixTime();
                // Case 3 builds the token the same way as case 1, but answers changeListener
                // instead of loginListener.
                SDKKugouChannel.loginMoyo(channel, channel.context, token, channel.changeListener);
                SDKKugouChannel.showToolBar(channel);
                break;
            }
            case 6:
                // Case 6 reports code 1 to the listener stored by the last paySDK call.
                channel.payListener.callback(1, null);
                break;
            case 7:
                KGPlatform.getCurrentUser();
                break;
            default:
                break;
            }

        }
    }

    public static class GameParamsProvider implements DynamicParamsProvider {
        private int serverId;
        private String extension1;
        private String orderId;
        final SDKKugouChannel channel;

        public GameParamsProvider(final SDKKugouChannel sdkKugouChannel) {
            this.channel = sdkKugouChannel;
            // These defaults apply until the first paySDK call: server 1, with an empty extension
            // and order id.
            serverId = 1;
            extension1 = "";
            orderId = "";
        }
        //返回支付前设置的订单号
        @Override
        public String createNewOrderId() {
            // Hands back the id that paySDK stored instead of creating one, so the SDK order
            // carries payInfo's order id.
            return orderId;
        }

        @Override
        public String getExtension1() {
            return extension1;
        }

        @Override
        public String getExtension2() {
            // getExtension2 and getRoleName always return empty text.
            return "";
        }

        @Override
        public String getRoleName() {
            return "";
        }


        @Override
        public int getServerId() {
            return serverId;
        }

        public void setExtension1(String extension1) {
            this.extension1 = extension1;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setServerId(int serverId) {
            this.serverId = serverId;
        }
    }
}

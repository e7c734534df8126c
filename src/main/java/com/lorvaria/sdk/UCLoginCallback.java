/*
 * Reacts to the UC SDK's login result. On code 0 it marks init done and shows the floating button.
 * It then sends a user_act request carrying app, device and key fields plus the UC session id, and
 * ExtLoginResponse handles the reply. Code -10 reports 2, and code -600 reports 3 only while
 * channel.initDone is false.
 */
package com.lorvaria.sdk;

import android.content.Context;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.Logger;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

final class UCLoginCallback
  implements UCCallbackListener
{
  final SDKUCChannel channel;
  private final Context context;
  private final OnMoyoProcessListener listener;

  UCLoginCallback(SDKUCChannel channel, Context context, OnMoyoProcessListener listener)
  {
    this.channel = channel;
    this.context = context;
    this.listener = listener;
  }

  public final void callback(int code, Object data)
  {
    Logger.e("UCGameSDK", "UCGameSdk登录接口返回数据:code=" + code + ",msg=" + (String)data);
    if (code == 0)
    {
      // Called before the -600 check below reads channel.initDone.
      SDKUCChannel.markInitDone(this.channel);
      this.channel.ucSdkFloatButton(this.context);
      JSONObject json = new JSONObject();
      try
      {
        json.put("mod", "user_act");
        json.put("system", "android");
        json.put("app", GlobalData.initData.getString("app"));
        json.put("imei", UtilsMoyo.getImei(this.context));
        json.put("cid", GlobalData.initData.getInt("cid"));
        json.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(this.context));
        json.put("appid", GlobalData.initData.getInt("moyoAppId"));
        json.put("appkey", GlobalData.initData.getString("moyoAppKey"));
        json.put("token", UCGameSDK.defaultSDK().getSid());
      }
      catch (JSONException e)
      {
        // A failed put only prints the trace. The request is still sent with whatever fields were
        // added before the failure.
        e.printStackTrace();
      }
      // The request is sent with type byte 3 and a null second argument. The reply goes to
      // ExtLoginResponse along with this callback and the listener.
      NetManager.getInstance().httpRequestEx(json.toString(), null, (byte)3, new ExtLoginResponse(this, this.listener, this.context));
    }
    // These are separate ifs, but the three codes differ, so at most one branch acts per call.
    if (code == -10)
      this.listener.callback(2, null);
    if ((code == -600) && (!this.channel.initDone))
      this.listener.callback(3, null);
  }
}

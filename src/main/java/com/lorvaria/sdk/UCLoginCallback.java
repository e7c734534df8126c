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

  UCLoginCallback(SDKUCChannel paramSDKUCChannel, Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.channel = paramSDKUCChannel;
    this.context = paramContext;
    this.listener = paramOnMoyoProcessListener;
  }

  public final void callback(int paramInt, Object paramObject)
  {
    Logger.e("UCGameSDK", "UCGameSdk登录接口返回数据:code=" + paramInt + ",msg=" + (String)paramObject);
    if (paramInt == 0)
    {
      SDKUCChannel.markInitDone(this.channel);
      this.channel.ucSdkFloatButton(this.context);
      JSONObject localJSONObject = new JSONObject();
      try
      {
        localJSONObject.put("mod", "user_act");
        localJSONObject.put("system", "android");
        localJSONObject.put("app", GlobalData.initData.getString("app"));
        localJSONObject.put("imei", UtilsMoyo.getImei(this.context));
        localJSONObject.put("cid", GlobalData.initData.getInt("cid"));
        localJSONObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(this.context));
        localJSONObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
        localJSONObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
        localJSONObject.put("token", UCGameSDK.defaultSDK().getSid());
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      NetManager.getInstance().httpRequestEx(localJSONObject.toString(), null, (byte)3, new ExtLoginResponse(this, this.listener, this.context));
    }
    if (paramInt == -10)
      this.listener.callback(2, null);
    if ((paramInt == -600) && (!this.channel.initDone))
      this.listener.callback(3, null);
  }
}

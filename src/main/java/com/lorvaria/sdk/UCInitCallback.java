package com.lorvaria.sdk;

import android.content.Context;

import cn.uc.gamesdk.UCCallbackListener;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.Logger;

final class UCInitCallback
  implements UCCallbackListener
{
  final SDKUCChannel channel;
  private final Context context;
  private final OnMoyoProcessListener listener;

  UCInitCallback(SDKUCChannel paramSDKUCChannel, Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.channel = paramSDKUCChannel;
    this.context = paramContext;
    this.listener = paramOnMoyoProcessListener;
  }

  public final void callback(int paramInt, Object paramObject)
  {
    Logger.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:" + (String)paramObject + ",code:" + paramInt + ",debug:" + GlobalData.initData.getBoolean("debugMode") + "\n");
    switch (paramInt)
    {
    case 0:
      SDKUCChannel.ucLogin(this.channel, this.context, this.listener);
      break;
    default:
      this.listener.callback(2, null);
      break;
    }
  }
}

/*
 * Receives the UC SDK's init result and logs it with the debug flag. Code 0 continues into the UC
 * login through SDKUCChannel.ucLogin, using the same context and listener. Any other code reports
 * 2 to the listener.
 */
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

  UCInitCallback(SDKUCChannel channel, Context context, OnMoyoProcessListener listener)
  {
    this.channel = channel;
    this.context = context;
    this.listener = listener;
  }

  public final void callback(int code, Object data)
  {
    // data is cast to String for the log, so the SDK must pass a String or null here.
    Logger.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:" + (String)data + ",code:" + code + ",debug:" + GlobalData.initData.getBoolean("debugMode") + "\n");
    switch (code)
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

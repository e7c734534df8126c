package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.YKPayBean;

final class YoukuMessageHandler extends Handler
{
  final SDKYoukuChannel channel;

  YoukuMessageHandler(SDKYoukuChannel paramSDKYoukuChannel)
  {
    this.channel = paramSDKYoukuChannel;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      SDKYoukuChannel.requestUserLogin(this.channel, (String)paramMessage.obj, this.channel.loginListener);
      break;
    case 2:
      YKPlatform.doPay((Activity)this.channel.context, (YKPayBean)paramMessage.obj, this.channel.logoutCallback);
      break;
    default:
      break;
    }
  }
}

/*
 * Runs Youku channel steps on the handler's thread. what 1 sends the login token to the server
 * through requestUserLogin with the channel's login listener. what 2 starts YKPlatform.doPay with
 * the pay bean carried in the message.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.YKPayBean;

final class YoukuMessageHandler extends Handler
{
  final SDKYoukuChannel channel;

  YoukuMessageHandler(SDKYoukuChannel channel)
  {
    this.channel = channel;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      SDKYoukuChannel.requestUserLogin(this.channel, (String)msg.obj, this.channel.loginListener);
      break;
    case 2:
      // channel.context must be an Activity for this cast. The callback given to doPay is the
      // channel's logoutCallback field.
      YKPlatform.doPay((Activity)this.channel.context, (YKPayBean)msg.obj, this.channel.logoutCallback);
      break;
    default:
      break;
    }
  }
}

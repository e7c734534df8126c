package com.lorvaria.sdk;

import android.os.Message;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;

final class YoukuLoginCallback
  implements YKCallBack
{
  final SDKYoukuChannel channel;

  YoukuLoginCallback(SDKYoukuChannel paramSDKYoukuChannel)
  {
    this.channel = paramSDKYoukuChannel;
  }

  public final void onFailed(String paramString)
  {
    this.channel.loginListener.callback(2, null);
  }

  public final void onSuccess(Bean paramBean)
  {
    this.channel.loginUser = ((YKGameUser)paramBean);
    this.channel.token = this.channel.loginUser.getSession();
    this.channel.loginUser.getUserName();
    Message localMessage = new Message();
    localMessage.what = 1;
    localMessage.obj = this.channel.token;
    this.channel.handler.sendMessage(localMessage);
  }
}

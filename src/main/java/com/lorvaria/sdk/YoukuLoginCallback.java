/*
 * On Youku login success, stores the user and its session token on the channel and posts the token
 * to the channel's handler as a what-1 message. On failure it reports 2 to the channel's login
 * listener.
 */
package com.lorvaria.sdk;

import android.os.Message;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;

final class YoukuLoginCallback
  implements YKCallBack
{
  final SDKYoukuChannel channel;

  YoukuLoginCallback(SDKYoukuChannel channel)
  {
    this.channel = channel;
  }

  public final void onFailed(String message)
  {
    this.channel.loginListener.callback(2, null);
  }

  public final void onSuccess(Bean bean)
  {
    this.channel.loginUser = ((YKGameUser)bean);
    this.channel.token = this.channel.loginUser.getSession();
    this.channel.loginUser.getUserName();
    Message msg = new Message();
    msg.what = 1;
    msg.obj = this.channel.token;
    // In YoukuMessageHandler, what 1 calls requestUserLogin with this token on the handler's
    // thread.
    this.channel.handler.sendMessage(msg);
  }
}

package com.lorvaria.sdk;

import android.content.Context;

import com.cxm.gamefire.beans.UserBean;
import com.cxm.gamefrie.GFAPI;
import com.cxm.gamefrie.LoginListener;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TuiTuiLoginListener
  implements LoginListener
{
  final SDKTuiTuiChannel channel;
  private final Context context;
  private final OnMoyoProcessListener process;

  TuiTuiLoginListener(SDKTuiTuiChannel paramSDKTuiTuiChannel, Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.channel = paramSDKTuiTuiChannel;
    this.context = paramContext;
    this.process = paramOnMoyoProcessListener;
  }

  public final void onLoginCancel()
  {
    this.process.callback(3, null);
  }

  public final void onLoginSuccess(String paramString)
  {
    GFAPI.getInstance().checkUpdate(this.context, this.channel.updateListener);
    UserBean localUserBean = GFAPI.getInstance().getUserInfo(this.context);
    String str = localUserBean.getSession_id() + "_" + localUserBean.getUid() + "_" + localUserBean.getUsecret();
    SDKTuiTuiChannel.loginMoyo(this.channel, this.context, str, this.process);
  }

  public final void onLogout()
  {
    this.process.callback(2, null);
  }
}

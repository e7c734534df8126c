/*
 * Bridges the game SDK's login events to the process listener. Cancel reports 3 and logout reports
 * 2. Success starts an update check, reads the signed-in user and passes a combined credential to
 * SDKTuiTuiChannel.loginMoyo, which performs the server login.
 */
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

  TuiTuiLoginListener(SDKTuiTuiChannel channel, Context context, OnMoyoProcessListener process)
  {
    this.channel = channel;
    this.context = context;
    this.process = process;
  }

  public final void onLoginCancel()
  {
    this.process.callback(3, null);
  }

  public final void onLoginSuccess(String message)
  {
    GFAPI.getInstance().checkUpdate(this.context, this.channel.updateListener);
    UserBean user = GFAPI.getInstance().getUserInfo(this.context);
    // Fields are joined with underscores in the order session, uid, secret. For example, session
    // "ab", uid 7 and secret "k" give "ab_7_k".
    String str = user.getSession_id() + "_" + user.getUid() + "_" + user.getUsecret();
    SDKTuiTuiChannel.loginMoyo(this.channel, this.context, str, this.process);
  }

  public final void onLogout()
  {
    this.process.callback(2, null);
  }
}

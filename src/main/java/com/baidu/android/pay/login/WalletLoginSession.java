/*
 * Login session that treats the user as logged in when the wallet site's WebView cookies hold a
 * non-empty BDUSS value. isLoggedIn is the only place the user is filled in; getUserType, getToken
 * and getUser just read that cached user, so they report -1, an empty token and null until
 * isLoggedIn has found the cookie. setListener both records the callback and launches the login
 * screen.
 */
package com.baidu.android.pay.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.baidu.android.pay.User;
import com.baidu.android.pay.ui.LoginActivity;

public class WalletLoginSession
  implements LoginSession
{
  private Context context = null;
  private User user = null;
  private LoginListener listener = null;

  public WalletLoginSession(Context context)
  {
    this.context = context;
  }

  public boolean isLoggedIn()
  {
    // The sync manager is created before reading cookies, as the older WebView cookie API
    // requires.
    CookieSyncManager.createInstance(this.context);
    String cookies = CookieManager.getInstance().getCookie("http://www.baifubao.com");
    if (!TextUtils.isEmpty(cookies))
    {
      String[] cookie = cookies.split(";");
      for (String s : cookie) {
        // Example: cookies "a=1; BDUSS=xyz" split into "a=1" and " BDUSS=xyz"; the trimmed second
        // entry matches and xyz becomes a user of type 0. An entry "BDUSS=" with no value is
        // skipped.
        if ((!TextUtils.isEmpty(s)) && (s.trim().startsWith("BDUSS=")) && (
          (s = s.substring(s.indexOf("BDUSS=") + "BDUSS=".length())) != null) && (!TextUtils.isEmpty(s)))
        {
          this.user = new User(0, s);
          com.baidu.android.pay.data.PayDataCache.getInstance().setLoggedIn(true);
          break;
        }
      }
    }
    // A user found earlier stays cached, so this keeps returning true even if the cookie later
    // disappears.
    return this.user != null;
  }

  /**
   * Storing a listener also launches LoginActivity, which reports the login to it.
   */
  public void setListener(LoginListener listener)
  {
    this.listener = listener;
    // The field is static, so it is shared by all sessions and the last call wins.
    LoginActivity.listener = listener;

    Intent intent = new Intent(this.context, LoginActivity.class);
    // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Each call starts another login screen, even when the session is already logged in.
    this.context.startActivity(intent);
  }

  public int getUserType()
  {
    if (this.user != null) {
      return this.user.userType;
    }
    return -1;
  }

  public String getToken()
  {
    if (this.user != null) {
      return this.user.tokenValue;
    }
    return "";
  }

  public LoginListener getListener()
  {
    return this.listener;
  }

  public User getUser()
  {
    return this.user;
  }
}

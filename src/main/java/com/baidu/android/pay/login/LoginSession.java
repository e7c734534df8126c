/*
 * Contract for a login session: report login state, register a listener, and expose the user with
 * its type and token.
 */
package com.baidu.android.pay.login;

import com.baidu.android.pay.User;

public abstract interface LoginSession
{
  public abstract boolean isLoggedIn();

  public abstract void setListener(LoginListener listener);

  public abstract int getUserType();

  public abstract String getToken();

  public abstract LoginListener getListener();

  public abstract User getUser();
}

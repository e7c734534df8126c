/*
 * Callback for a login outcome, giving an integer code and a message on success or failure.
 */
package com.baidu.android.pay.login;

public abstract interface LoginListener
{
  public abstract void onSuccess(int code, String message);

  public abstract void onFailure(int code, String message);
}

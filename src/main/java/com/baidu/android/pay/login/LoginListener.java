package com.baidu.android.pay.login;

public abstract interface LoginListener
{
  /**
   * Both callbacks receive an int and a string.
   */
  public abstract void onSuccess(int paramInt, String paramString);

  public abstract void onFailure(int paramInt, String paramString);
}

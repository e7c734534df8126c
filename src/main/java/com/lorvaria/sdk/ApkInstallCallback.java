package com.lorvaria.sdk;

import com.yyh.sdk.ApkInstall;

final class ApkInstallCallback
  implements ApkInstall
{
  final YyhChannel channel;

  ApkInstallCallback(YyhChannel paramYyhChannel)
  {
    this.channel = paramYyhChannel;
  }

  public final void InstallApkSuccess()
  {
  }
}

/*
 * Receives the install-success notice from the Yyh SDK's ApkInstall interface and takes no action
 * on it.
 */
package com.lorvaria.sdk;

import com.yyh.sdk.ApkInstall;

final class ApkInstallCallback
  implements ApkInstall
{
  final YyhChannel channel;

  ApkInstallCallback(YyhChannel channel)
  {
    this.channel = channel;
  }

  public final void InstallApkSuccess()
  {
  }
}

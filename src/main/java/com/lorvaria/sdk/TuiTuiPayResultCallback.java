/*
 * Turns the payment SDK's result into a toast and a listener outcome. A zero result code counts as
 * paid only when the returned string carries a signature of type RSA that verifies against the
 * embedded key string. In that case, code 1 is reported with the pay info's user info; otherwise 2
 * is reported. A non-zero result code reports 2 and shows the SDK's message.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.utils.RSAHelper;
import com.lorvaria.interfaces.OnMoyoProcessListener;

import java.net.URLDecoder;

final class TuiTuiPayResultCallback
  implements IPayResultCallback
{
  final SDKTuiTuiChannel channel;
  private final Context context;
  private final OnMoyoProcessListener process;
  private final MoyoPayInfo payInfo;

  TuiTuiPayResultCallback(SDKTuiTuiChannel paramSDKTuiTuiChannel, Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener, MoyoPayInfo paramMoyoPayInfo)
  {
    this.channel = paramSDKTuiTuiChannel;
    this.context = paramContext;
    this.process = paramOnMoyoProcessListener;
    this.payInfo = paramMoyoPayInfo;
  }

  public final void onPayResult(int paramInt, String paramString1, String paramString2)
  {
    int k = 0;
    if (paramInt == 0)
    {
      // A zero result with an empty or null signed string is treated as a failure.
      if (TextUtils.isEmpty(paramString1))
      {
        Toast.makeText(this.context, "没有签名值", 1).show();
        this.process.callback(2, null);
      }
      else
      {
        // Verify the RSA signature carried in the pay result
        try
        {
          // The string is read as a 10-character prefix, the signed data, "&sign=" with the
          // URL-encoded signature, then "&signtype=" and the type. If either marker is missing,
          // indexOf gives -1 and substring throws. The empty catch then leaves k at 0, so the
          // sign-error branch runs.
          int i = paramString1.indexOf("&sign=");
          String str1 = URLDecoder.decode(paramString1.substring(10, i));
          int j = paramString1.indexOf("&signtype=");
          // i + 6 and j + 10 skip past the six-character "&sign=" and ten-character "&signtype="
          // markers.
          String str2 = URLDecoder.decode(paramString1.substring(i + 6, j));
          // The type must be exactly "RSA". Any other type fails without calling verify, because
          // the && stops evaluation early.
          if ((paramString1.substring(j + 10).equals("RSA")) && (RSAHelper.verify(str1, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIGiOgQ2vczsnFS2FgCnLGrNlzR2drWkkq75vd+KsM6KgNj9jciGgahcJaAdcQgYeCl20/UuvtIVYae/A/SGhCVb45hCThEGtYCG9nIjpQ7Sf2QrPT2aVEs1zXlehwnAUpvVCkU2125imzxaC8RoJTIfca+YwG0kuWhMD1ArbiiwIDAQAB", str2)))
            k = 1;
        }
        catch (Exception localException)
        {
        }
        if (k != 0)
        {
          Toast.makeText(this.context, "pay success", 1).show();
          this.process.callback(1, this.payInfo.getUserInfo());
        }
        else
        {
          Toast.makeText(this.context, "pay success, sign error", 1).show();
          this.process.callback(2, null);
        }
      }
    }
    else
    {
      // A null or empty message shows "unkown error". For example, code 3 with no message gives
      // "payfail:[resultCode:3,unkown error]".
      Toast.makeText(this.context, "payfail:[resultCode:" + paramInt + "," + (TextUtils.isEmpty(paramString2) ? "unkown error" : paramString2) + "]", 1).show();
      this.process.callback(2, null);
    }
  }
}

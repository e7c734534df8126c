package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class YoukuLoginResponse
  implements HttpResponseEx
{
  final SDKYoukuChannel channel;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener listener;

  YoukuLoginResponse(SDKYoukuChannel paramSDKYoukuChannel, OnMoyoProcessListener paramOnMoyoProcessListener, ProgressDialog paramProgressDialog)
  {
    this.channel = paramSDKYoukuChannel;
    this.listener = paramOnMoyoProcessListener;
    this.dialog = paramProgressDialog;
  }

  @Override
  public final void jsonDataArrived(JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
    {
      this.listener.callback(5, null);
      this.dialog.dismiss();
    }
    else
    {
      try
      {
        if (paramJSONObject.getInt("status") == 7)
          UtilsMoyo.showMaintenance(this.channel.context, paramJSONObject.getString("msg"), new YoukuMaintenanceCallback(this, this.dialog, this.listener));
        else if (paramJSONObject.getInt("status") == 1)
        {
          GlobalData.initData.putInt("isCode", paramJSONObject.isNull("iscode") ? 0 : paramJSONObject.getInt("iscode"));
          this.listener.callback(1, paramJSONObject.getString("token"));
        }
        else
        {
          UtilsMoyo.showMaintenance(this.channel.context, paramJSONObject.getString("err_msg"), new YoukuFailCallback(this, this.listener));
        }
        dialog.dismiss();
        return;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      this.dialog.dismiss();
      this.listener.callback(5, null);
    }
  }

  @Override
  public final void plainDataArrived(ByteArrayOutputStream paramByteArrayOutputStream)
  {
  }

  @Override
  public final void streamDataArrived(InputStream paramInputStream, String paramString)
  {
  }
}

package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class ChannelLoginResponse
  implements HttpResponseEx
{
  final YyhChannel channel;
  private final Context context;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener listener;

  ChannelLoginResponse(YyhChannel paramYyhChannel, OnMoyoProcessListener paramOnMoyoProcessListener, ProgressDialog paramProgressDialog, Context paramContext)
  {
    this.channel = paramYyhChannel;
    this.listener = paramOnMoyoProcessListener;
    this.dialog = paramProgressDialog;
    this.context = paramContext;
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
          UtilsMoyo.showMaintenance(this.context, paramJSONObject.getString("msg"), new ChannelMaintenanceCallback(this, this.dialog, this.listener));
        else if (paramJSONObject.getInt("status") == 1)
        {
          GlobalData.initData.putInt("isCode", paramJSONObject.isNull("iscode") ? 0 : paramJSONObject.getInt("iscode"));
          this.listener.callback(1, paramJSONObject.getString("token"));
        }
        else
        {
          UtilsMoyo.showMaintenance(this.context, paramJSONObject.getString("err_msg"), new ChannelFailCallback(this, this.listener));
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

/*
 * Reads the server's JSON reply to a Youku login and reports one outcome, using the channel's
 * context for any notice. Status 7 shows a maintenance notice that forwards its own code. Status 1
 * saves isCode and returns the token with code 1. Other statuses show err_msg and report 5 on
 * close. A null reply or a JSON read error also reports 5.
 */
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

  YoukuLoginResponse(SDKYoukuChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog)
  {
    this.channel = channel;
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public final void jsonDataArrived(JSONObject json)
  {
    if (json == null)
    {
      this.listener.callback(5, null);
      this.dialog.dismiss();
    }
    else
    {
      try
      {
        if (json.getInt("status") == 7)
          UtilsMoyo.showMaintenance(this.channel.context, json.getString("msg"), new YoukuMaintenanceCallback(this, this.dialog, this.listener));
        else if (json.getInt("status") == 1)
        {
          // An iscode that is missing or JSON null becomes 0.
          GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
          this.listener.callback(1, json.getString("token"));
        }
        else
        {
          UtilsMoyo.showMaintenance(this.channel.context, json.getString("err_msg"), new YoukuFailCallback(this, this.listener));
        }
        // All parsed branches end here. The return prevents the catch path from sending code 5 as
        // well.
        dialog.dismiss();
        return;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      // Reached only via JSONException, for example when status or token is missing. isCode may
      // already be set at this point.
      this.dialog.dismiss();
      this.listener.callback(5, null);
    }
  }

  @Override
  public final void plainDataArrived(ByteArrayOutputStream data)
  {
  }

  @Override
  public final void streamDataArrived(InputStream stream, String id)
  {
  }
}

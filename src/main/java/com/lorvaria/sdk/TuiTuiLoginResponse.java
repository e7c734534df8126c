/*
 * Parses the server's JSON reply to a TuiTui login and reports a single outcome while closing the
 * progress dialog. Status 7 opens a maintenance notice through TuiTuiMaintenanceCallback. Status 1
 * records isCode and returns the token with code 1. Any other status opens an err_msg notice that
 * reports 5 when closed. A null reply or any unreadable field also gives 5.
 */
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

final class TuiTuiLoginResponse
  implements HttpResponseEx
{
  final SDKTuiTuiChannel channel;
  private final Context context;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener process;

  TuiTuiLoginResponse(SDKTuiTuiChannel channel, OnMoyoProcessListener process, ProgressDialog dialog, Context context)
  {
    this.channel = channel;
    this.process = process;
    this.dialog = dialog;
    this.context = context;
  }

  @Override
  public final void jsonDataArrived(JSONObject json)
  {
    if (json == null)
    {
      this.process.callback(5, null);
      this.dialog.dismiss();
    }
    else
    {
      try
      {
        if (json.getInt("status") == 7)
          UtilsMoyo.showMaintenance(this.context, json.getString("msg"), new TuiTuiMaintenanceCallback(this, this.dialog, this.process));
        else if (json.getInt("status") == 1)
        {
          // When iscode is absent or JSON null, 0 is stored so the flag still has a value.
          GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
          this.process.callback(1, json.getString("token"));
        }
        else
        {
          UtilsMoyo.showMaintenance(this.context, json.getString("err_msg"), new TuiTuiFailCallback(this, this.process));
        }
        // Shared by all three parsed branches. Returning here stops the catch path below from
        // reporting a second outcome.
        dialog.dismiss();
        return;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      // Only a JSONException gets here, for example a missing status or token. In that case isCode
      // may already have been written.
      this.dialog.dismiss();
      this.process.callback(5, null);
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

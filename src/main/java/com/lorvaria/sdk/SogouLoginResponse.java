/*
 * Reads the game server's reply to the request sent by SogouSdkManager.requestLogin, closes its
 * progress dialog and reports to the listener. Status 1 stores the "iscode" flag and reports 1
 * with the server token. Status 7 and any other status show a notice whose callback reports later.
 * A null reply or a missing key reports 5. Only JSON replies are handled.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class SogouLoginResponse
    implements HttpResponseEx
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    private final Context context;

    SogouLoginResponse(SogouSdkManager manager, OnMoyoProcessListener listener, ProgressDialog dialog, Context context)
    {
        this.manager = manager;
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void jsonDataArrived(JSONObject json)
    {
        if (json == null)
        {
            // A null object means no usable reply arrived, so the failure is reported at once.
            listener.callback(5, null);
            dialog.dismiss();
        }
        else
        {
            Log.i("jsonObject", json.toString());
            try
            {
                // Status 7 shows a maintenance notice; its button reports the result.
                if (json.getInt("status") == 7)
                {
                    String msg = json.getString("msg");
                    UtilsMoyo.showMaintenance(context, msg, new ProgressDismissingCallback(this, dialog, listener));
                }
                else if (json.getInt("status") == 1)
                {
                    // isNull is also true for a missing key, so both an absent and a null "iscode"
                    // store 0.
                    GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                    // If "token" is missing, getString throws after isCode is already stored, and
                    // the reply ends as code 5.
                    listener.callback(1, json.getString("token"));
                }
                else
                {
                    String errMsg = json.getString("err_msg");
                    UtilsMoyo.showMaintenance(context, errMsg, new LoginCancelForwarder(this, listener));
                }
                // Reached after all three status branches; for notices, the dialog closes here
                // while the notice stays up.
                dialog.dismiss();
                return;
            }
            catch (JSONException e)
            {
                // A parsing failure skips the rest of the try; the dialog is dismissed below.
                e.printStackTrace();
            }
            // A reply that can't be read reports code 5.
            dialog.dismiss();
            listener.callback(5, null);
        }
    }

    /**
     * Plain and stream replies are ignored, and nothing is reported for them.
     */
    @Override
    public final void plainDataArrived(ByteArrayOutputStream data)
    {
    }

    @Override
    public final void streamDataArrived(InputStream stream, String id)
    {
    }
}

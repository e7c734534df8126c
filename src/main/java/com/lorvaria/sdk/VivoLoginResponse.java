/*
 * Reads the game server's reply to the Vivo login request, closes its progress dialog, reports to
 * the listener and finishes the channel's activity on the paths that end here. Status 1 stores
 * "iscode" and reports 1 with the token. Status 7 and other statuses show a notice whose listener
 * reports later. A null reply or a missing key reports 5. Only JSON replies are handled.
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

final class VivoLoginResponse
    implements HttpResponseEx
{
    final SDKVivoChannel channel;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    private final Context context;

    VivoLoginResponse(SDKVivoChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog, Context context)
    {
        this.channel = channel;
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void jsonDataArrived(JSONObject json)
    {
        if (json == null)
        {
            // A null reply reports 5 and closes both the dialog and the activity.
            listener.callback(5, null);
            dialog.dismiss();
            channel.finishActivity();
        }
        else
        {
            Log.i("jsonObject", json.toString());
            try
            {
                // Status 7 shows a maintenance notice; its button reports and closes the screen.
                if (json.getInt("status") == 7)
                    UtilsMoyo.showMaintenance(context, json.getString("msg"), new ActivityDismissFinishListener(this, dialog, listener));
                else if (json.getInt("status") == 1)
                {
                    // isNull is true for a missing key as well, so an absent or null "iscode"
                    // stores 0.
                    GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
                    // If "token" is missing, getString throws after isCode is stored, and the
                    // reply ends as code 5 with the activity finished.
                    listener.callback(1, json.getString("token"));
                }
                else
                {
                    UtilsMoyo.showMaintenance(context, json.getString("err_msg"), new ActivityErrorFinishListener(this, listener));
                }
                dialog.dismiss();
                // Only status 1 finishes the activity here; for notices, the screen stays open
                // under the notice.
                if (json.getInt("status") == 1)
                    channel.finishActivity();
                return;
            }
            catch (JSONException e)
            {
                // A missing key skips the remaining steps in the try, and the cleanup below runs.
                e.printStackTrace();
            }
            // A reply that can't be read reports code 5.
            dialog.dismiss();
            listener.callback(5, null);
            // A parse failure finishes the activity whatever status was read, even status 7 with a
            // missing "msg".
            channel.finishActivity();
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

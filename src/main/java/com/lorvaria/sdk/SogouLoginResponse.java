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

/**
 * Handles the game server's reply to a Sogou login. Unlike the Vivo handler, it never finishes an
 * activity.
 */
final class SogouLoginResponse
    implements HttpResponseEx
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    private final Context context;

    SogouLoginResponse(SogouSdkManager paramSogouSdkManager, OnMoyoProcessListener paramOnMoyoProcessListener, ProgressDialog paramProgressDialog, Context paramContext)
    {
        manager = paramSogouSdkManager;
        listener = paramOnMoyoProcessListener;
        dialog = paramProgressDialog;
        context = paramContext;
    }

    @Override
    public final void jsonDataArrived(JSONObject paramJSONObject)
    {
        // A null reply is reported as code 5.
        if (paramJSONObject == null)
        {
            listener.callback(5, null);
            dialog.dismiss();
        }
        else
        {
            Log.i("jsonObject", paramJSONObject.toString());
            try
            {
                // Status 7 shows a maintenance notice; its button reports the result.
                if (paramJSONObject.getInt("status") == 7)
                {
                    String msg = paramJSONObject.getString("msg");
                    Context localContext1 = context;
                    ProgressDialog localProgressDialog = dialog;
                    ProgressDismissingCallback localProgressDismissingCallback = new ProgressDismissingCallback(this, localProgressDialog, listener);
                    UtilsMoyo.showMaintenance(localContext1, msg, localProgressDismissingCallback);
                }
                else if (paramJSONObject.getInt("status") == 1)
                {
                    // A missing or null "iscode" is stored as 0.
                    GlobalData.initData.putInt("isCode", paramJSONObject.isNull("iscode") ? 0 : paramJSONObject.getInt("iscode"));
                    listener.callback(1, paramJSONObject.getString("token"));
                }
                else
                {
                    String errMsg = paramJSONObject.getString("err_msg");
                    Context localContext2 = context;
                    LoginCancelForwarder localLoginCancelForwarder = new LoginCancelForwarder(this, listener);
                    UtilsMoyo.showMaintenance(localContext2, errMsg, localLoginCancelForwarder);
                }
                dialog.dismiss();
                return;
            }
            catch (JSONException localJSONException)
            {
                // A parsing failure skips the rest of the try; the dialog is dismissed below.
                localJSONException.printStackTrace();
            }
            // A reply that can't be read reports code 5.
            dialog.dismiss();
            listener.callback(5, null);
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

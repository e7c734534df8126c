/*
 * Turns the server's JSON reply to a login request into one listener result and closes the
 * progress dialog. A null or unreadable reply yields code 5. Status 1 stores the iscode flag in
 * GlobalData.initData and passes the token with code 1. Status 7 and every other status show a
 * maintenance notice through UtilsMoyo, and the callback object given to the notice reports later.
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

final class ItoolsLoginResponse implements HttpResponseEx {

    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    private final Context context;
    private final SDKItoolsChannel channel;

    ItoolsLoginResponse(SDKItoolsChannel channel,
                        OnMoyoProcessListener listener, ProgressDialog dialog,
                        Context context) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.channel = channel;
    }

    @Override
    public void jsonDataArrived(final JSONObject jsonObject) {
        if (jsonObject == null) {
            this.listener.callback(5, null);
            this.dialog.dismiss();
        } else {
            // only the status is logged, the response carries the login token
            Log.i("jsonObject", String.valueOf(jsonObject.opt("status")));
            try {
                // Status 7 shows the maintenance notice; its button reports the result.
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(this.context, jsonObject.getString("msg"), new ItoolsDismissCallback(this, this.dialog, this.listener));
                }
                else if (jsonObject.getInt("status") == 1) {
                    // An absent or JSON-null iscode is stored as 0, so isCode is written on every
                    // status-1 reply that gets this far.
                    GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
                    this.listener.callback(1, jsonObject.getString("token"));
                } else {
                    // For any status other than 1 or 7, such as 0, the err_msg text is shown, and
                    // ItoolsErrorCallback later reports code 5.
                    UtilsMoyo.showMaintenance(this.context, jsonObject.getString("err_msg"), new ItoolsErrorCallback(this, this.listener));
                }
                // All three branches reach this line. A JSONException thrown in any of them, such
                // as a missing token or msg, skips it and falls through to the code-5 path below.
                dialog.dismiss();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A reply that can't be read reports code 5.
            this.dialog.dismiss();
            this.listener.callback(5, null);

        }
    }

    /**
     * Stream and plain replies do nothing, so only the JSON path produces a result.
     */
    @Override
    public void streamDataArrived(InputStream stream, String type) {

    }

    @Override
    public void plainDataArrived(ByteArrayOutputStream buffer) {

    }

}

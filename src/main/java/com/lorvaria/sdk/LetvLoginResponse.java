/*
 * Receives the login server reply for SDkLetvChannel, reports it to the login listener and closes
 * the progress dialog. Status 7 shows the msg text through UtilsMoyo.showMaintenance with
 * LoginDismissCallback. Status 1 stores the iscode flag in initData and passes the token with code
 * 1. Any other status shows err_msg, and LoginFailCallback then reports 5. A null response or a
 * missing field reports 5 directly.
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

/**
 * Handles the login server reply: the token on success, the server's notice otherwise.
 */
final class LetvLoginResponse implements HttpResponseEx {
   final SDkLetvChannel channel;
   private final Context context;
   private final ProgressDialog dialog;
   /**
    * The caller's login listener; it receives the outcome directly or through the maintenance
    * dialog callbacks.
    */
   private final OnMoyoProcessListener listener;

   LetvLoginResponse(SDkLetvChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog, Context context) {
      this.channel = channel;
      this.listener = listener;
      this.dialog = dialog;
      this.context = context;
   }

   public final void jsonDataArrived(JSONObject response) {
      if(response == null) {
         // On a null response the listener gets 5 first, then the dialog is closed.
         this.listener.callback(5, null);
         this.dialog.dismiss();
      } else {
         // the response carries the login token, so only the status is logged
         Log.i("jsonObject", "status=" + response.optInt("status"));

         try {
            // status 7: server maintenance notice
            if(response.getInt("status") == 7) {
               UtilsMoyo.showMaintenance(this.context, response.getString("msg"), new LoginDismissCallback(this, this.dialog, this.listener));
            }

            else if(response.getInt("status") == 1) {
               int isCode;
               // isNull is true for both an absent key and a JSON null, so a reply like {status:1,
               // token:"t"} stores isCode 0.
               if(response.isNull("iscode")) {
                  isCode = 0;
               } else {
                  isCode = response.getInt("iscode");
               }

               GlobalData.initData.putInt("isCode", isCode);
               this.listener.callback(1, response.getString("token"));
            } else {
               // LoginFailCallback ignores what the dialog passes back and reports 5.
               UtilsMoyo.showMaintenance(this.context, response.getString("err_msg"), new LoginFailCallback(this, this.listener));
            }
            // Each handled status dismisses the progress dialog here and returns, so the fallback
            // below runs only after a JSONException.
            dialog.dismiss();
            return;
         } catch (JSONException e) {
            // A missing field stops processing here; the dialog is dismissed and code 5 sent below.
            e.printStackTrace();
         }

         this.dialog.dismiss();
         this.listener.callback(5, null);
      }
   }

   public final void plainDataArrived(ByteArrayOutputStream stream) {
   }

   public final void streamDataArrived(InputStream stream, String s) {
   }
}

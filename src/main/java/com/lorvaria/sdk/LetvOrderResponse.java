/*
 * Receives the order-creation reply for SDkLetvChannel. Status 1 posts message what 1 with the
 * order_id to the channel's mHandler, which goes on to start the payment; other statuses show
 * err_msg through the maintenance dialog. The progress dialog is dismissed on a null response,
 * after parsing and after a JSONException.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class LetvOrderResponse implements HttpResponseEx {
   final SDkLetvChannel channel;
   private final Context context;
   private final ProgressDialog dialog;

   LetvOrderResponse(SDkLetvChannel channel, ProgressDialog dialog, Context context) {
      this.channel = channel;
      this.dialog = dialog;
      this.context = context;
   }

   public final void jsonDataArrived(JSONObject response) {
      if(response == null) {
         this.dialog.dismiss();
      } else {
         Log.i("jsonObject", response.toString());

         try {
            // status 7: server maintenance notice
            if(response.getInt("status") == 7) {
               UtilsMoyo.showMaintenance(this.context, response.getString("msg"), new LetvOrderDismissCallback(this, this.dialog));
            }

            // On status 1 the order id travels as msg.obj; the handler casts it back to String.
            if(response.getInt("status") == 1) {
               Message message = new Message();
               message.what = 1;
               message.obj = response.getString("order_id");
               this.channel.mHandler.sendMessage(message);
            } else {
               UtilsMoyo.showMaintenance(this.context, response.getString("err_msg"), new LetvOrderNoopCallback(this));
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }

         // Reached after every non-null response, including after a JSONException, so the dialog
         // closes even when fields are missing.
         this.dialog.dismiss();
      }
   }

   public final void plainDataArrived(ByteArrayOutputStream stream) {
   }

   public final void streamDataArrived(InputStream stream, String s) {
   }
}

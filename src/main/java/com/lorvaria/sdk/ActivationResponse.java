/*
 * Receives the server reply to an activation request and reports the outcome to the GameSDK's game
 * listener. msg_code 1 saves the member id and code through GameSDK.saveActivation, closes the
 * dialog and passes the stored token with code 1. Any other msg_code, a null response or a missing
 * field reports 2 with a toast, and the dialog stays open. The plain and stream callbacks do
 * nothing.
 */
package com.lorvaria.sdk;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivationResponse implements HttpResponseEx {
   final ActivationClickListener parent;
   private final String code;

   ActivationResponse(ActivationClickListener parent, String code) {
      this.parent = parent;
      this.code = code;
   }

   public final void jsonDataArrived(JSONObject response) {
      if (response == null) {
         UtilsMoyo.showToast(this.parent.parent.gameSdk.context, "激活失败，请重试！");
         this.parent.parent.gameSdk.listener.callback(2, null);
         return;
      }
      try {
         int msgCode = response.getInt("msg_code");
         // The saved record pairs the mid already stored in initData by the login step with the
         // code the user typed.
         if(msgCode == 1) {
            JSONObject activation = new JSONObject();
            activation.put("mid", GlobalData.initData.getString("mid"));
            activation.put("code", this.code);
            UtilsMoyo.showToast(this.parent.parent.gameSdk.context, "您已成功激活游戏账号");
            // The dialog is dismissed and cleared before the save and the code 1 callback, so
            // GameSDK no longer holds it when the game is notified.
            this.parent.parent.gameSdk.dialog.dismiss();
            this.parent.parent.gameSdk.dialog = null;
            GameSDK.saveActivation(activation);
            this.parent.parent.gameSdk.listener.callback(1, this.parent.parent.gameSdk.token);
         } else if(msgCode == -1) {
            this.parent.parent.gameSdk.listener.callback(2, null);
            UtilsMoyo.showToast(this.parent.parent.gameSdk.context, "激活码已被绑定");
         } else {
            this.parent.parent.gameSdk.listener.callback(2, null);
            UtilsMoyo.showToast(this.parent.parent.gameSdk.context, "不存在的激活码");
         }
      } catch (JSONException e) {
         // Reached when msg_code is absent or not an int, or when building the activation record
         // fails.
         e.printStackTrace();
         UtilsMoyo.showToast(this.parent.parent.gameSdk.context, "激活失败，请重试！" + e.getMessage());
         this.parent.parent.gameSdk.listener.callback(2, null);
      }

   }

   public final void plainDataArrived(ByteArrayOutputStream stream) {
   }

   public final void streamDataArrived(InputStream stream, String s) {
   }
}

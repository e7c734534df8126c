/*
 * Handles the confirm button of the activation-code dialog: it reads the typed code, builds a JSON
 * activation request from values in GlobalData.initData and the current channel, and sends it
 * through NetManager. An ActivationResponse handles the reply. The GameSDK reached through the
 * owning ActivationDialogTask supplies the dialog builder, context and game listener. If building
 * the request fails, a toast is shown and the listener gets code 2.
 */
package com.lorvaria.sdk;

import android.content.DialogInterface;
import android.widget.EditText;

import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivationClickListener implements DialogInterface.OnClickListener {
   /**
    * Link back to the task that created this listener; the GameSDK behind it holds the builder,
    * context and listener used below.
    */
   final ActivationDialogTask parent;
   private final EditText input;

   ActivationClickListener(ActivationDialogTask parent, EditText input) {
      this.parent = parent;
      this.input = input;
   }

   public final void onClick(DialogInterface dialogInterface, int which) {
      try {
         // Sets a private mShowing field, found by reflection on the superclass of the builder's
         // class, to false. Any exception is only printed, and the request below is still built
         // and sent.
         Class builderClass = this.parent.gameSdk.dialogBuilder.getClass();
         Field showingField = builderClass.getSuperclass().getDeclaredField("mShowing");
         showingField.setAccessible(true);
         showingField.set(this.parent.gameSdk.dialogBuilder, false);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // trim() drops leading and trailing spaces, so the same cleaned code is both sent and later
      // saved.
      String code = this.input.getText().toString().trim();
      JSONObject request = new JSONObject();

      try {
         request.put("mod", "tool");
         request.put("appid", GlobalData.initData.getInt("moyoAppId"));
         request.put("appkey", GlobalData.initData.getString("moyoAppKey"));
         request.put("code", code);
         request.put("cid", GlobalData.curCh);
         request.put("app", "cp_appinfo");
         request.put("opt", "activate");
         request.put("mid", GlobalData.initData.getString("mid"));
         // The typed code also goes to ActivationResponse, so the exact value sent can be saved
         // once the server accepts it.
         NetManager.getInstance().httpRequestEx(request.toString(), null, (byte)3, new ActivationResponse(this, code));
      } catch (JSONException e) {
         // Only a JSONException from the puts or initData lookups lands here; the toast appends
         // its message and the listener gets 2.
         e.printStackTrace();
         UtilsMoyo.showToast(this.parent.gameSdk.context, "激活失败，请重试！" + e.getMessage());
         this.parent.gameSdk.listener.callback(2, null);
      }

   }
}

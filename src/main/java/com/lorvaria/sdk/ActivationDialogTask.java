/*
 * Builds and shows a non-cancelable dialog with a text field for the activation code. It stores
 * the builder and the shown dialog on GameSDK, so ActivationClickListener can reach the builder
 * and ActivationResponse can later dismiss the dialog.
 */
package com.lorvaria.sdk;

import android.app.AlertDialog;
import android.widget.EditText;

final class ActivationDialogTask implements Runnable {
   final GameSDK gameSdk;

   ActivationDialogTask(GameSDK gameSdk) {
      this.gameSdk = gameSdk;
   }

   public final void run() {
      EditText input = new EditText(this.gameSdk.context);
      this.gameSdk.dialogBuilder = new AlertDialog.Builder(this.gameSdk.context);
      this.gameSdk.dialogBuilder.setView(input);
      this.gameSdk.dialogBuilder.setTitle("请输入激活码");
      this.gameSdk.dialogBuilder.setCancelable(false);
      this.gameSdk.dialogBuilder.setPositiveButton("确定", new ActivationClickListener(this, input));
      this.gameSdk.dialogBuilder.setNegativeButton("取消", new DialogDismissListener(this));
      this.gameSdk.dialogBuilder.create();
      // show() returns the live dialog; ActivationResponse dismisses this reference and sets it to
      // null after a successful activation.
      this.gameSdk.dialog = this.gameSdk.dialogBuilder.show();
   }
}

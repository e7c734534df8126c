/*
 * Listener that PayOrderResponse4399 hands to the maintenance notice. Its only effect is closing
 * the progress dialog, and the code and message are ignored.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class DismissOnlyCallback implements OnMoyoProcessListener {
    final PayOrderResponse4399 owner;
    private final ProgressDialog dialog;

    DismissOnlyCallback(PayOrderResponse4399 payOrderResponse4399, ProgressDialog progressDialog) {
        this.owner = payOrderResponse4399;
        this.dialog = progressDialog;
    }

    @Override
    public final void callback(int code, String msg) {
        this.dialog.dismiss();
    }
}

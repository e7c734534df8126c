/*
 * Click handler for the negative exit button. It only dismisses the dialog, leaving the app
 * running with no listener called.
 */
package com.lorvaria.sdk;

import android.content.DialogInterface;

final class LenovoExitCancelListener implements android.content.DialogInterface.OnClickListener {
    LenovoExitCancelListener(LenovoChannel channel) {
        owner = channel;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final LenovoChannel owner;
}

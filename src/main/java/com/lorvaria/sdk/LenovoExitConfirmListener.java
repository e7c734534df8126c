/*
 * Click handler attached as the positive button of the exit dialog built in LenovoChannel.login.
 */
package com.lorvaria.sdk;

import android.content.DialogInterface;

final class LenovoExitConfirmListener implements android.content.DialogInterface.OnClickListener {
    LenovoExitConfirmListener(LenovoChannel channel) {
        owner = channel;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }

    final LenovoChannel owner;
}

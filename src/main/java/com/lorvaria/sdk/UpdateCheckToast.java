/*
 * Shows the result of a Tencent update check as a long toast; TencentUpdateObserver posts it to
 * the channel's handler.
 */
package com.lorvaria.sdk;

import android.widget.Toast;

final class UpdateCheckToast
    implements Runnable
{
    final TencentUpdateObserver observer;
    private final int code;

    UpdateCheckToast(TencentUpdateObserver observer, int code)
    {
        this.observer = observer;
        this.code = code;
    }

    @Override
    public final void run()
    {
        String str = "";
        switch (code)
        {
        case 0:
            str = "update package ready!";
            break;
        case 1:
            str = "CheckNeedUpdate FAILURE!";
            break;
        case 2:
            str = "NO update package!";
            break;
        // Codes other than 0, 1 and 2 keep the empty text, so code 5 shows "5: ".
        default:
            break;
        }
        Toast.makeText(observer.channel.context, code + ": " + str, Toast.LENGTH_LONG).show();
    }
}

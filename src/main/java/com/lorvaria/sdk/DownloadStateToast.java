/*
 * Shows and logs one download state report. TencentUpdateObserver posts it to the channel's
 * handler after a state change, so the toast is made on the handler's thread.
 */
package com.lorvaria.sdk;

import android.widget.Toast;

import com.tencent.msdk.tools.Logger;

final class DownloadStateToast
    implements Runnable
{
    final TencentUpdateObserver observer;
    private final int state;
    private final int errorCode;
    private final String errorMsg;

    DownloadStateToast(TencentUpdateObserver observer, int state, int errorCode, String errorMsg)
    {
        this.observer = observer;
        this.state = state;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public final void run()
    {
        // Duration 0 is Toast.LENGTH_SHORT. For state 1, errorCode 0 and errorMsg "x", the text
        // reads "state =1; errorCode=0; errorMsg=x".
        Toast.makeText(observer.channel.context, "state =" + state + "; errorCode=" + errorCode + "; errorMsg=" + errorMsg, 0).show();
        Logger.d("yyb or app state: state =" + state + "; errorCode=" + errorCode + "; errorMsg=" + errorMsg);
    }
}

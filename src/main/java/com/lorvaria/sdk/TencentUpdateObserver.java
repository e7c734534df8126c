package com.lorvaria.sdk;

import com.tencent.msdk.myapp.autoupdate.WGSaveUpdateObserver;
import com.tencent.msdk.tools.Logger;

/**
 * Receives update and download callbacks from the Tencent auto-update SDK. UI work is posted to
 * the channel handler, because these callbacks may not arrive on the UI thread.
 */
final class TencentUpdateObserver extends WGSaveUpdateObserver
{
    final SDKTencentChannel channel;

    TencentUpdateObserver(SDKTencentChannel paramSDKTencentChannel)
    {
        channel = paramSDKTencentChannel;
    }

    public final void OnCheckNeedUpdateInfo(long paramLong1, String paramString1, long paramLong2, int paramInt1, String paramString2, int paramInt2)
    {
        Logger.d("called");
        channel.handler.post(new UpdateCheckToast(this, paramInt1));
    }

    public final void OnDownloadAppProgressChanged(long paramLong1, long paramLong2)
    {
        Logger.d("called");
        // The SDK passes (current, total), and the updater takes (total, current), so the order is
        // swapped here on purpose.
        channel.handler.post(new AppDownloadProgressUpdater(this, paramLong2, paramLong1));
    }

    public final void OnDownloadAppStateChanged(int paramInt1, int paramInt2, String paramString)
    {
        // Only logs the state. Unlike the Yyb state change, it does not show a toast.
        Logger.d(String.format("%d, %d, %s", new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), paramString }));
    }

    public final void OnDownloadYYBProgressChanged(String paramString, long paramLong1, long paramLong2)
    {
        Logger.d("called");
        // Same argument swap as the app download progress above.
        channel.handler.post(new YybDownloadProgressUpdater(this, paramLong2, paramLong1));
    }

    public final void OnDownloadYYBStateChanged(String paramString1, int paramInt1, int paramInt2, String paramString2)
    {
        Logger.d("called");
        Logger.d("OnDownloadAppStateChanged");
        Logger.d("arg0: " + paramInt1);
        Logger.d("arg1: " + paramInt2);
        Logger.d("arg1: " + paramString2);
        channel.handler.post(new DownloadStateToast(this, paramInt1, paramInt2, paramString2));
    }
}

/*
 * Receives Tencent update and download callbacks and moves every UI change onto the channel's
 * handler by posting small Runnables. The update check posts a result toast. App download progress
 * drives the primary progress bar. YYB download progress drives the secondary bar, and YYB state
 * changes post a toast. App download state changes are only logged.
 */
package com.lorvaria.sdk;

import com.tencent.msdk.myapp.autoupdate.WGSaveUpdateObserver;
import com.tencent.msdk.tools.Logger;

final class TencentUpdateObserver extends WGSaveUpdateObserver
{
    final SDKTencentChannel channel;

    TencentUpdateObserver(SDKTencentChannel channel)
    {
        this.channel = channel;
    }

    public final void OnCheckNeedUpdateInfo(long newApkSize, String newFeature, long patchSize, int status, String updateDownloadUrl, int updateMethod)
    {
        Logger.d("called");
        channel.handler.post(new UpdateCheckToast(this, status));
    }

    public final void OnDownloadAppProgressChanged(long received, long total)
    {
        Logger.d("called");
        // Arguments follow the constructor order (total before current), so received goes in as
        // current.
        channel.handler.post(new AppDownloadProgressUpdater(this, total, received));
    }

    public final void OnDownloadAppStateChanged(int state, int errorCode, String errorMsg)
    {
        // Logs only; no toast is posted for app download state.
        Logger.d(String.format("%d, %d, %s", new Object[] { Integer.valueOf(state), Integer.valueOf(errorCode), errorMsg }));
    }

    public final void OnDownloadYYBProgressChanged(String url, long received, long total)
    {
        Logger.d("called");
        channel.handler.post(new YybDownloadProgressUpdater(this, total, received));
    }

    public final void OnDownloadYYBStateChanged(String url, int state, int errorCode, String errorMsg)
    {
        Logger.d("called");
        Logger.d("OnDownloadAppStateChanged");
        Logger.d("arg0: " + state);
        Logger.d("arg1: " + errorCode);
        Logger.d("arg1: " + errorMsg);
        // The toast shows the same three values logged above.
        channel.handler.post(new DownloadStateToast(this, state, errorCode, errorMsg));
    }
}

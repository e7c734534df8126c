/*
 * Applies one YYB download progress reading on the UI side, like the app download updater but on
 * the secondary progress layout and bar; TencentUpdateObserver posts it to the channel's handler.
 */
package com.lorvaria.sdk;

final class YybDownloadProgressUpdater
    implements Runnable
{
    final TencentUpdateObserver observer;
    private final long total;
    private final long current;

    YybDownloadProgressUpdater(TencentUpdateObserver observer, long total, long current)
    {
        this.observer = observer;
        this.total = total;
        this.current = current;
    }

    @Override
    public final void run()
    {
        observer.channel.progressLayoutSecondary.setVisibility(0);
        // The long counts are narrowed to int for the ProgressBar.
        observer.channel.progressBarSecondary.setMax((int)total);
        observer.channel.progressBarSecondary.setProgress((int)current);
    }
}

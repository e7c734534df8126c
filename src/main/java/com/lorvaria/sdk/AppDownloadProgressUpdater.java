/*
 * Applies one app-download progress reading on the UI side: TencentUpdateObserver posts it to the
 * channel's handler, and run makes the primary progress layout visible (0 is View.VISIBLE) and
 * moves its bar.
 */
package com.lorvaria.sdk;

final class AppDownloadProgressUpdater
    implements Runnable
{
    final TencentUpdateObserver observer;
    private final long total;
    private final long current;

    AppDownloadProgressUpdater(TencentUpdateObserver observer, long total, long current)
    {
        this.observer = observer;
        this.total = total;
        this.current = current;
    }

    @Override
    public final void run()
    {
        observer.channel.progressLayout.setVisibility(0);
        // The long byte counts are narrowed to int, the type ProgressBar takes.
        observer.channel.progressBar.setMax((int)total);
        observer.channel.progressBar.setProgress((int)current);
    }
}

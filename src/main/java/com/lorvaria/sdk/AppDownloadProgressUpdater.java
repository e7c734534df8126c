package com.lorvaria.sdk;

/**
 * Shows and advances the app download progress bar. It must run on the UI thread.
 */
final class AppDownloadProgressUpdater
    implements Runnable
{
    final TencentUpdateObserver observer;
    private final long total;
    private final long current;

    AppDownloadProgressUpdater(TencentUpdateObserver paramTencentUpdateObserver, long paramLong1, long paramLong2)
    {
        observer = paramTencentUpdateObserver;
        total = paramLong1;
        current = paramLong2;
    }

    @Override
    public final void run()
    {
        observer.channel.progressLayout.setVisibility(0);
        // Casting to int cuts off byte counts above Integer.MAX_VALUE.
        observer.channel.progressBar.setMax((int)total);
        observer.channel.progressBar.setProgress((int)current);
    }
}

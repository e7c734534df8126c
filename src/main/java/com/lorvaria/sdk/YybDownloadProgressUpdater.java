package com.lorvaria.sdk;

/**
 * Shows and advances the Yyb download progress bar. It must run on the UI thread.
 */
final class YybDownloadProgressUpdater
    implements Runnable
{
    final TencentUpdateObserver observer;
    private final long total;
    private final long current;

    YybDownloadProgressUpdater(TencentUpdateObserver paramTencentUpdateObserver, long paramLong1, long paramLong2)
    {
        observer = paramTencentUpdateObserver;
        total = paramLong1;
        current = paramLong2;
    }

    @Override
    public final void run()
    {
        observer.channel.progressLayoutSecondary.setVisibility(0);
        // Casting to int cuts off byte counts above Integer.MAX_VALUE.
        observer.channel.progressBarSecondary.setMax((int)total);
        observer.channel.progressBarSecondary.setProgress((int)current);
    }
}

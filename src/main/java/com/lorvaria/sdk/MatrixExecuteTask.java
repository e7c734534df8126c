/*
 * Runnable that, when run, calls the 360 SDK's Matrix.execute with the stored context and intent
 * and a QihooEmptyCallback, on whatever thread runs it.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

final class MatrixExecuteTask implements Runnable {
    final SDK360Channel channel;
    private final Context context;
    private final Intent intent;

    MatrixExecuteTask(SDK360Channel channel, Context context, Intent intent) {
        this.channel = channel;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Matrix.execute(this.context, this.intent, new QihooEmptyCallback(this));
    }
}

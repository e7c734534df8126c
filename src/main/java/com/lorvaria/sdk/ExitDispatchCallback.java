/*
 * Exit callback handed to the exit dispatcher of the SDK used by SDK19196Channel. When an exit is
 * reported, the wrapped listener receives code 1 with no message, and the context and intent go
 * unused.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.yx19196.callback.IExitDispatcherCallback;

final class ExitDispatchCallback implements IExitDispatcherCallback {
    final SDK19196Channel channel;
    private final OnMoyoProcessListener listener;

    ExitDispatchCallback(SDK19196Channel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    public final void onExit(Context context, Intent intent) {
        this.listener.callback(1, null);
    }
}

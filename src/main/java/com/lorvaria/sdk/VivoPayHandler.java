/*
 * Handles messages posted to the Vivo channel. Message 2 opens the payment screen with the payment
 * parameters; any other message is ignored.
 */
package com.lorvaria.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bbk.payment.PaymentActivity;

final class VivoPayHandler extends Handler
{
    final SDKVivoChannel channel;

    VivoPayHandler(SDKVivoChannel channel)
    {
        this.channel = channel;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 2:
            // msg.obj must be a Bundle. It is passed as the "payment_params" extra, and the result
            // returns to the channel with request code 1.
            Intent intent = new Intent(channel, PaymentActivity.class);
            intent.putExtra("payment_params", (Bundle)msg.obj);
            channel.startActivityForResult(intent, 1);
            break;
        default:
            break;
        }
    }
}

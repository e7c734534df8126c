/*
 * Reports code 5 with no message to the owner's login listener whenever it is called.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginCancelCallback
    implements OnMoyoProcessListener
{
    final SDKTencentGameChannel channel;

    LoginCancelCallback(SDKTencentGameChannel channel)
    {
        this.channel = channel;
    }

    @Override
    public final void callback(int code, String msg)
    {
        // The incoming code and msg are ignored.
        channel.owner.loginListener.callback(5, null);
    }
}

/*
 * Maps the Unicom payment result onto the channel's pay listener. Flag 1 reports 1 with the pay
 * info's user info, flags 2 and 3 report 2, and other flags report nothing.
 */
package com.lorvaria.sdk;

import com.unicom.dcLoader.Utils;

final class UnicomPayResultListener implements Utils.UnipayPayResultListener {
    final SDKUnicomChannel channel;

    private UnicomPayResultListener(SDKUnicomChannel channel) {
        this.channel = channel;
    }

    /**
     * The byte argument is ignored.
     */
    UnicomPayResultListener(SDKUnicomChannel channel, byte type) {
        this(channel);
    }

    public final void PayResult(String code, int flag, int flag2, String error) {
        switch (flag) {
            case 1:
                channel.payListener.callback(1, channel.payInfo.getUserInfo());
            // Case 1 falls through to here and returns, so a success never reaches the failure
            // report below.
            default:
                return;
            case 2:
            case 3:
                break;
        }
        channel.payListener.callback(2, null);
    }
}

/*
 * Receives the Mumayi user data lookup completion and takes no action on it.
 */
package com.lorvaria.sdk;

import com.mumayi.paymentmain.business.FindUserDataListener;

final class MumayiFindUserListener implements FindUserDataListener {
    final SDKMumayiChannel channel;

    MumayiFindUserListener(SDKMumayiChannel channel) {
        this.channel = channel;
    }

    public final void findUserDataComplete() {
    }
}

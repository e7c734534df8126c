/*
 * Routes the SDK login result. Result 1 posts the data to the channel's handler as message what 2,
 * 0 reports code 5, and 4 reports code 3. Any other result calls nothing.
 */
package com.lorvaria.sdk;

import android.os.Message;

import com.muzhiwan.sdk.login.MzwApiCallback;

final class MuzhiwanCallback implements MzwApiCallback {	
    MuzhiwanCallback(MuzhiwanChannel channel) {
        owner = channel;
    }

    public final void onResult(int result, Object data) {
    	if (result == 1) {
	    	Message m = new Message();
			m.what = 2;
			m.obj = data;
			owner.mHandler.sendMessage(m);
    	} else if (result == 0) {
    		owner.loginListener.callback(5, null);
    	} else if (result == 4) {
    		owner.loginListener.callback(3, null);
    	}
    }

    final MuzhiwanChannel owner;
}

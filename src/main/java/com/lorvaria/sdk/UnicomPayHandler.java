/*
 * Takes a message whose obj must be a MoyoPayInfo and calls payOnlineWithWostre with its product
 * and order id, reporting to a new UnicomPayResultListener. The value of message.what is not
 * checked.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.unicom.dcLoader.Utils;

final class UnicomPayHandler extends Handler {
	UnicomPayHandler(SDKUnicomChannel channel) {
		this.channel = channel;
	}

	public final void handleMessage(Message message) {
		MoyoPayInfo moyopayinfo = (MoyoPayInfo) message.obj;
		Utils.getInstances().payOnlineWithWostre(channel.context,
				moyopayinfo.getProductId(), "0", moyopayinfo.getOrderId(),
				new UnicomPayResultListener(channel, (byte) 0));
	}

	final SDKUnicomChannel channel;
}

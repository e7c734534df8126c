/*
 * Handler that, for message what 2, casts msg.obj to a Map of pay parameters and calls
 * EgamePay.pay with the channel's context and pay listener; other message codes are ignored.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.Map;

final class EgamePayHandler extends Handler {
	final SDkEgameChannel channel;

	EgamePayHandler(SDkEgameChannel channel) {
		this.channel = channel;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			EgamePay.pay(channel.context, (Map)msg.obj, channel.egamePayListener);
			break;
		}
	}
}

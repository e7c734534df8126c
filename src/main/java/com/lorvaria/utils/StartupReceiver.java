package com.lorvaria.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes the push service's alarms: the first asks the push server now, the hourly one shows the
 * message of the hour. With no service running it is started first.
 */
public class StartupReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		MoyoPushService service = MoyoPushService.thePush;
		if (service == null) {
			context.startService(new Intent(context, MoyoPushService.class));
			// The broadcast that starts the service is not handled further; its action is dropped.
			return;
		}
		// Any other action is ignored.
		if ("com.lorvaria.moyo.pushService".equals(intent.getAction())) {
			service.getSvrPush(false);
		} else if ("com.lorvaria.moyo.pushmsg".equals(intent.getAction())) {
			service.pushMsg();
		}
	}
}

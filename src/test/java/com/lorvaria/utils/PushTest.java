/*
 * Runs MoyoPushService once while the Servers push queue holds one message. It then fires the push
 * alarm the service scheduled and waits for that message to show as a notification. Finally it
 * checks that "1" has been stored under pushId.
 */
package com.lorvaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lorvaria.Game;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	@Test
	public void firstAlarmFetchesTheServersMessageAsANotification() throws Exception {
		Servers.start();
		Servers.reset();
		Servers.pushQueue.add("新活动开启！");
		Context app = RuntimeEnvironment.getApplication();
		// Creates the service and delivers one start command with flags 0 and startId 1.
		Robolectric.buildService(MoyoPushService.class).create().startCommand(0, 1);
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
		// The single start schedules exactly two alarms.
		assertEquals(2, scheduled.size());
		// The first alarm is due at once; firing it reaches StartupReceiver, which asks the push server.
		for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
			// Only the alarm whose PendingIntent carries this action is sent. The other alarm
			// stays unfired.
			if ("com.lorvaria.moyo.pushService".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				alarm.operation.send();
			}
		}
		final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification arrives some time after the send, so the test polls. It fails if
		// Game.until returns false.
		assertTrue(Game.until(new Callable<Boolean>() {
			public Boolean call() {
				return !shadowOf(nm).getAllNotifications().isEmpty();
			}
		}));
		Notification shown = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("新活动开启！", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// After showing the message, the service has stored "1" under pushId through
		// Tools.readRMS's store.
		assertEquals("1", Tools.readRMS(app, "pushId"));
	}
}

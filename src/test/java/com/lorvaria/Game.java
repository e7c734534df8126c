package com.lorvaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorvaria.platform.GlobalData;
import com.lorvaria.sgrush.MainActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.Servers;

/** Runs the game as the launcher and the engine do, for the tests. */
public class Game {
	/** Lets the main looper and the network threads run until the condition holds (or 15 s pass). */
	public static boolean until(Callable<Boolean> condition) throws Exception {
		// 300 rounds of 50 ms idle make the 15 s. The 20 ms sleep gives other threads real time.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call()) {
				return true;
			}
			Thread.sleep(20);
		}
		// Not an error here. Callers assert on it or on what they read next.
		return false;
	}

	/** The game screen on a channel, as InitActivity leaves it, with the servers up and empty. */
	public static MainActivity start(String channel) throws Exception {
		Servers.start();
		// reset follows start, so each test begins with empty server state.
		Servers.reset();
		// Locked, as in every use of messages here.
		synchronized (UnityPlayer.messages) {
			UnityPlayer.messages.clear();
		}
		// Set before the activity is built, so its setup sees this test's channel and no earlier
		// init data.
		GlobalData.initData.clear();
		MainActivity.moyochannelID = channel;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Waits for Unity to get a message and returns it. */
	public static String unity(final String method) throws Exception {
		final String[] found = new String[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				synchronized (UnityPlayer.messages) {
					for (String m : UnityPlayer.messages) {
						if (m.contains("." + method + "(")) {
							// Assumes the message ends in ")": "U.LoginSucceed(42)" gives "42".
							found[0] = m.substring(m.indexOf('(') + 1, m.length() - 1);
							// Removing mid-iteration is fine only because return follows at once.
							UnityPlayer.messages.remove(m);
							return true;
						}
					}
				}
				return false;
			}
		});
		// Stays null if nothing matched within the wait.
		return found[0];
	}

	/** Waits for Unity to get a message and returns it; fails if a second one follows it. */
	public static String unityOnce(String method) throws Exception {
		String found = unity(method);
		// Real time, then an idle, so a late duplicate can arrive before the check.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		synchronized (UnityPlayer.messages) {
			for (String m : UnityPlayer.messages) {
				org.junit.Assert.assertFalse("a second " + m, m.contains("." + method + "("));
			}
		}
		return found;
	}

	/** Brings up the activity that the given one started last. */
	public static <T extends Activity> T next(Activity from, final Class<T> type) throws Exception {
		final Activity source = from;
		final Intent[] intent = new Intent[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				// Each poll consumes one started intent, so intents for other classes are skipped
				// for good.
				intent[0] = shadowOf(source).getNextStartedActivity();
				return intent[0] != null && intent[0].getComponent() != null
						&& intent[0].getComponent().getClassName().equals(type.getName());
			}
		});
		return Robolectric.buildActivity(type, intent[0]).setup().get();
	}

	/** Waits for a dialog to show and presses its button. */
	public static void press(final int which) throws Exception {
		org.junit.Assert.assertTrue("no dialog to press", until(new Callable<Boolean>() {
			public Boolean call() {
				Dialog latest = ShadowDialog.getLatestDialog();
				// Only a showing AlertDialog with that button visible counts.
				return latest instanceof AlertDialog && latest.isShowing() && ((AlertDialog) latest).getButton(which) != null
						&& ((AlertDialog) latest).getButton(which).getVisibility() == android.view.View.VISIBLE;
			}
		}));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		// Runs the work posted by the click before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the screen that the activity started for a result and hands the result back to it. */
	public static void answer(final Activity caller) throws Exception {
		final org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				// Every start is listed here too; only a start for a result has a request code.
				started[0] = shadowOf(caller).getNextStartedActivityForResult();
				return started[0] != null && started[0].requestCode >= 0;
			}
		});
		// The screen must set its result during setup, because the result is read right after.
		Activity screen = Robolectric.buildActivity(
				Class.forName(started[0].intent.getComponent().getClassName()).asSubclass(Activity.class), started[0].intent)
				.setup().get();
		shadowOf(caller).receiveResult(started[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}
}

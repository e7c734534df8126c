/*
 * Drives InitActivity against the local Servers, with its update reply filled in for each test. It
 * then checks where the launch leads: straight to MainActivity, through an optional or a forced
 * update dialog, or past a reply with a field removed. launch() starts and resets the server
 * before it builds the activity, so each reply is in place before the activity's setup runs.
 * started() and updateDialog() poll with Game.until because the next activity or dialog need not
 * exist right after setup.
 */
package com.lorvaria.sgrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorvaria.Game;
import com.lorvaria.utils.MoyoPushService;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * The reply arguments are key and value pairs. For example, launch("v", "1") puts v -> 1. An
	 * odd count throws ArrayIndexOutOfBoundsException at reply[i + 1].
	 */
	private InitActivity launch(String... reply) throws Exception {
		Servers.start();
		// The pairs are put after reset, so reset cannot undo them.
		Servers.reset();
		for (int i = 0; i < reply.length; i += 2) {
			Servers.update.put(reply[i], reply[i + 1]);
		}
		return Robolectric.buildActivity(InitActivity.class).setup().get();
	}

	/**
	 * The one-element array lets the anonymous Callable hand back the Intent it found. The method
	 * returns the last value polled.
	 */
	private static Intent started(final InitActivity init) throws Exception {
		final Intent[] next = new Intent[1];
		Game.until(new Callable<Boolean>() {
			public Boolean call() {
				next[0] = shadowOf(init).getNextStartedActivity();
				return next[0] != null;
			}
		});
		return next[0];
	}

	@Test
	public void noUpdateOpensTheGameWithTheServersSettings() throws Exception {
		InitActivity init = launch("p", "pv", "ad", "adv", "adr", "rule");
		// The push service is started as well as the game activity.
		assertEquals(MoyoPushService.class.getName(), shadowOf(init).getNextStartedService().getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), started(init).getComponent().getClassName());
		assertEquals("25", MainActivity.moyochannelID);
		// A second MainActivity is built here. Its bridge returns the reply's p, ad and adr
		// values: GetLoginData gives "pv", GetAdPositionData gives "adv" and GetAdRuleData gives
		// "rule".
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("pv", main.CallFunctionReturnString("GetLoginData"));
		assertEquals("adv", main.CallFunctionReturnString("GetAdPositionData"));
		assertEquals("rule", main.CallFunctionReturnString("GetAdRuleData"));
		// The first request the server logged is the launch check, with the device IMEI as its
		// query.
		assertTrue(Servers.requests.get(0).startsWith("/sgrush.php?imei="));
	}

	/**
	 * Waits for any dialog and then casts it. A dialog that is not an AlertDialog throws
	 * ClassCastException.
	 */
	private AlertDialog updateDialog(InitActivity init) throws Exception {
		Game.until(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null;
			}
		});
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void optionalUpdateCanBeSkipped() throws Exception {
		// A reply with v = 1 is expected to give an update prompt that can be dismissed. A reply
		// with v = 2 gives one that cannot.
		InitActivity init = launch("v", "1");
		AlertDialog dialog = updateDialog(init);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(MainActivity.class.getName(), started(init).getComponent().getClassName());
	}

	@Test
	public void forcedUpdateOffersOnlyTheDownload() throws Exception {
		InitActivity init = launch("v", "2");
		AlertDialog dialog = updateDialog(init);
		// 8 is View.GONE, so the forced dialog hides its negative button.
		assertEquals(8, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent download = started(init);
		assertEquals("http://app.vendor.example/t.jsp?aid=25", download.getDataString());
		// After the download page is opened, InitActivity finishes itself.
		assertTrue(init.isFinishing());
	}

	@Test
	public void replyMissingAFieldStillOpensTheGame() throws Exception {
		InitActivity init = launch();
		Servers.update.remove("adr");
		assertEquals(MainActivity.class.getName(), started(init).getComponent().getClassName());
		// No dialog may appear on the way to the game.
		assertNull(ShadowDialog.getLatestDialog());
	}
}

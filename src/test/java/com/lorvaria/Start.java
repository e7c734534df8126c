package com.lorvaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.sgrush.InitActivity;
import com.lorvaria.sgrush.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.Servers;

/**
 * The start: launches InitActivity as the launcher does, with the server stand-in up, then calls
 * MainActivity's methods by name as the Unity engine does. -Dchannel picks the channel (default
 * what assets/channel gives), -Dcalls lists the calls ("Method arg arg;Method ..."); -Dupdate,
 * -Dpush, -Dcode and -Dmaintenance set what the servers hold. Started services are created and
 * due alarms fired, as Android does. What Unity receives, toasts, dialogs and notifications are
 * printed; a dialog's or form's empty fields are filled with "player" and its positive (a form's
 * last) button pressed, as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Every activity opened so far, in opening order; the first is InitActivity and the last one
	 * is where a result is sent back.
	 */
	private final List<Activity> screens = new ArrayList<Activity>();
	/**
	 * How many toasts and notifications have already been printed, so each look prints only the
	 * new ones.
	 */
	private int toasts = 0;
	private int notifications = 0;
	/**
	 * Start ids given to services; each start, of any service, gets the next number from 1.
	 */
	private int serviceStarts = 0;
	/**
	 * The dialog already printed and answered, so the same dialog is never handled twice.
	 */
	private Dialog lastDialog;
	/**
	 * One controller per service class name, created on its first start and reused for every later
	 * start.
	 */
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();
	/** Set when the game ends its process, from whichever thread. */
	private static volatile String exit;

	/**
	 * Runs the whole session as one test; an exit by the game is reported instead of failing the
	 * test.
	 */
	@Test
	public void run() throws Exception {
		// ExitGame ends the process as the game does; the start reports it instead of dying.
		System.setSecurityManager(new SecurityManager() {
			// Left empty so that only exit is intercepted and every other permission check passes.
			public void checkPermission(java.security.Permission permission) {
			}

			public void checkExit(int status) {
				// ThreadDeath passes the game's catch (Exception) blocks and ends another thread quietly.
				exit = "exit " + status;
				throw new ThreadDeath();
			}
		});
		try {
			play();
		} catch (Throwable e) {
			// A throwable after an exit is the ThreadDeath unwinding play, so it is swallowed; any
			// other failure still fails the test.
			if (exit == null) {
				throw e;
			}
		} finally {
			// Removed whatever happened, so the manager never outlives this test.
			System.setSecurityManager(null);
		}
		if (exit != null) {
			say("the game ended its process (" + exit + ")");
		}
	}

	/**
	 * The -D settings go into the servers before any activity is built, so they hold from the
	 * launch's first request.
	 */
	private void play() throws Exception {
		Servers.start();
		if (System.getProperty("update") != null) {
			Servers.update.put("v", System.getProperty("update"));
		}
		if (System.getProperty("push") != null) {
			Servers.pushQueue.add(System.getProperty("push"));
		}
		if (System.getProperty("code") != null) {
			Servers.codeRequired = true;
			Servers.freeCodes.add(System.getProperty("code"));
		}
		// Set even when the property is absent, so no -Dmaintenance leaves it null.
		Servers.maintenance = System.getProperty("maintenance");
		InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
		screens.add(init);
		say("launched InitActivity, channel " + MainActivity.moyochannelID);
		// The channel is switched after the launch, so the line above prints the one the launch
		// used.
		String channel = System.getProperty("channel", "");
		if (!channel.isEmpty()) {
			MainActivity.moyochannelID = channel;
			say("channel set to " + channel);
		}
		// Three seconds for InitActivity to open MainActivity; without it the run stops below.
		settle(3000);
		MainActivity main = null;
		// With several MainActivity screens, the last one opened takes the calls.
		for (Activity screen : screens) {
			if (screen instanceof MainActivity) {
				main = (MainActivity) screen;
			}
		}
		if (main == null) {
			say("the game screen did not open");
			return;
		}
		// Each call is "Method arg arg": "SDKlogin start" calls SDKlogin with args ["start"].
		// Blank calls, from an empty -Dcalls or ";;", are skipped.
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			String[] args = new String[words.length - 1];
			System.arraycopy(words, 1, args, 0, args.length);
			say("Unity calls " + call.trim());
			String result = main.CallFunctionReturnString(words[0], args);
			if (result != null) {
				say("  returned " + result);
			}
			// -Dwait sets how many ms each call is given to settle, 6000 by default.
			settle(Integer.getInteger("wait", 6000));
		}
	}

	/**
	 * Keeps looking until millis have passed, so services, alarms, screens and dialogs the game
	 * starts meanwhile are handled.
	 */
	private void settle(long millis) throws Exception {
		final long end = System.currentTimeMillis() + millis;
		Game.until(new Callable<Boolean>() {
			public Boolean call() {
				look();
				return System.currentTimeMillis() > end;
			}
		});
	}

	private void look() {
		// Once the game has exited on any thread, the settle loop on this thread ends too.
		if (exit != null) {
			throw new ThreadDeath();
		}
		Application app = RuntimeEnvironment.getApplication();
		Intent started = shadowOf(app).getNextStartedService();
		// One pending service start is handled per look; the others wait for later looks.
		if (started != null) {
			String name = started.getComponent().getClassName();
			try {
				if (!services.containsKey(name)) {
					services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
					say("service " + name.substring(name.lastIndexOf('.') + 1) + " started");
				}
				services.get(name).withIntent(started).startCommand(0, ++serviceStarts);
			} catch (ClassNotFoundException e) {
				say("service " + name + " could not start: " + e);
			}
		}
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			// A repeating alarm is put back one interval on when it fires.
			if (alarm.getTriggerAtMs() <= System.currentTimeMillis()) {
				shadowOf(alarms).fireAlarm(alarm);
			}
		}
		// Every start is listed here; a start for a result has a request code and gets the result back.
		ShadowActivity.IntentForResult next = shadowOf(screens.get(0)).getNextStartedActivityForResult();
		// A start without a component names no class to build, so it is not opened.
		if (next != null && next.intent.getComponent() != null) {
			// The caller is the newest screen, taken before the started one is added.
			Activity caller = screens.get(screens.size() - 1);
			try {
				Activity shown = (Activity) Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName())
						.asSubclass(Activity.class), next.intent).setup().get();
				screens.add(shown);
				say("screen " + shown.getClass().getSimpleName() + ": " + texts(shown.getWindow().getDecorView()));
				fill(shown.getWindow().getDecorView());
				// A result goes back only for a start with a request code whose screen finished
				// during setup or filling.
				if (next.requestCode >= 0 && shown.isFinishing()) {
					shadowOf(caller).receiveResult(next.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
				}
			} catch (Exception e) {
				say("screen " + next.intent.getComponent().getClassName() + " could not open: " + e);
			}
		}
		List<Toast> shown = shadowOf(app).getShownToasts();
		for (int i = toasts; i < shown.size(); i++) {
			say("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(i)), "text"));
		}
		toasts = shown.size();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(nm).getAllNotifications();
		for (int i = notifications; i < posted.size(); i++) {
			say("notification: " + posted.get(i).extras.getCharSequence(Notification.EXTRA_TEXT));
		}
		notifications = posted.size();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a new dialog that is showing is handled; it is marked before the click, so a dialog
		// the click opens is handled on the next look.
		if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
			lastDialog = dialog;
			say("dialog: " + texts(dialog.getWindow().getDecorView()));
			fillEmpty(dialog.getWindow().getDecorView());
			// Only an AlertDialog has a positive button to press; other dialogs are printed and
			// filled only.
			Button ok = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
			if (ok != null && ok.getVisibility() == View.VISIBLE) {
				say("  pressed " + ok.getText());
				ok.performClick();
			}
		}
	}

	/**
	 * Bracketed texts of every non-empty TextView under view, depth first; buttons and fields
	 * count too, being TextViews. A title "Hi" and a button "OK" give "[Hi][OK]".
	 */
	private static String texts(View view) {
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			return text.length() > 0 ? "[" + text + "]" : "";
		}
		StringBuilder out = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}

	/** Fills empty fields with "player" and presses the form's last button. */
	private static void fill(View view) {
		// A screen without text fields is only printed; none of its buttons is pressed.
		boolean form = fillEmpty(view);
		List<View> all = new ArrayList<View>();
		collect(view, all);
		Button last = null;
		for (View v : all) {
			if (v instanceof Button) {
				last = (Button) v;
			}
		}
		if (form && last != null) {
			System.out.println("  pressed " + last.getText());
			last.performClick();
		}
	}

	/** Fills the empty text fields with "player"; true when the view has any text field. */
	private static boolean fillEmpty(View view) {
		List<View> all = new ArrayList<View>();
		collect(view, all);
		boolean form = false;
		for (View v : all) {
			if (v instanceof EditText) {
				form = true;
				// Fields the screen filled itself keep their text.
				if (((EditText) v).getText().length() == 0) {
					((EditText) v).setText("player");
				}
			}
		}
		return form;
	}

	/**
	 * Pre-order: a group comes before its children, the children in index order.
	 */
	private static void collect(View view, List<View> all) {
		all.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), all);
			}
		}
	}

	private static void say(String line) {
		System.out.println(line);
	}
}

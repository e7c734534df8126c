/*
 * A sticky Android service that arms hourly alarm broadcasts to StartupReceiver and shows
 * status-bar notifications whose text comes from a cached JSON table keyed by hour, or from a push
 * server. onCreate fires an immediate alarm and keeps the first instance in thePush.
 * onStartCommand reloads appName, appid and platform from stored settings and arms a repeating
 * alarm at the next whole hour in GMT+8. pushMsg() does the hourly work: between 9:00 and 20:59 it
 * shows the message for the current hour, and at 11 or 17 it may call getSvrPush, which queries
 * the server on a background thread. State such as "lastMin", "pushId", "hourId", "msgNoid" and
 * "wifiTime" is persisted through Tools.readRMS/saveRMS and shared by these steps.
 */
package com.lorvaria.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.format.DateFormat;

import com.lorvaria.sgrush.InitActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MoyoPushService extends Service {
	private static final String APP_ICON = "ic_launcher";
	/**
	 * 1000 * 60 * 60 = 3,600,000 ms, one hour; used as the repeat period of the wake-up alarm.
	 */
	private static final long INITIAL_RETRY_INTERVAL = 1000 * 60 * 60;

	private static final int WAIT_TIME = 60;
	private static final Class<?> APP_ACTIVITY = InitActivity.class;
	/**
	 * Filled by onStartCommand; read later as the notification title and ticker and as query
	 * parameters in getSvrPush.
	 */
	private static String appName = "";
	private static String appid = "";
	private static String platform = "";
	/**
	 * Holds the first instance created, since onCreate only assigns it while null; used as the
	 * Context for reading and writing "wifiTime".
	 */
	public static MoyoPushService thePush = null;
	public static boolean isrunning = false;
	/**
	 * Collects log lines only while mLog is null; setNextTime empties it after each shown
	 * notification.
	 */
	private static String debugInfo = "";
	/**
	 * Static, so a second getSvrPush call changes the value seen by a thread started by an earlier
	 * call.
	 */
	private static boolean ifWAIT = true;

	private Intent app = null;
	private PendingIntent pi = null;
	private int msgNoid = 1;
	private Notification noti = null;
	private NotificationManager nm = null;
	private ConnectionLog mLog = null;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		// If ConnectionLog cannot be created, mLog stays null and loginfo falls back to storing
		// text under the "info" key.
		try {
			mLog = new ConnectionLog();
		} catch (IOException e) {
		}
		Intent intent = new Intent(this, StartupReceiver.class);
		intent.setAction("com.lorvaria.moyo.pushService");
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

		// When a previous instance ran, its pending broadcast with the same action is cancelled
		// before a new one is set for the current time, so the receiver fires at once.
		if (isrunning) {
			am.cancel(sender);
		}
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), sender);

		loginfo("========call onCreate !!! isrunning: " + isrunning);
		if (thePush == null) {
			thePush = this;
		}
		isrunning = true;
		super.onCreate();
	}

	/**
	 * Each fallback entry looks like "==[MM-dd kk:mm]==msg#"; the whole accumulated string is
	 * rewritten under "info" each time, and logger IO errors are dropped.
	 */
	public void loginfo(String msg) {
		if (mLog != null)
			try {
				mLog.println(msg);
			} catch (IOException e) {
			}
		else {
			debugInfo += "==" + getNow() + "==" + msg + "#";
			Tools.saveRMS(this, "info", debugInfo);
		}
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		appName = Tools.readRMS(this, "appName");
		appid = Tools.readRMS(this, "appid");
		platform = Tools.readRMS(this, "platform");
		// Minutes since the stored "wifiTime"; here it is only logged.
		long wifi = (System.currentTimeMillis() - Tools.readRMSLong(thePush,
				"wifiTime")) / 1000 / 60;

		// Next whole hour in GMT+8: at 14:37, adding one hour gives 15:37, then minutes and
		// seconds are zeroed to 15:00:00; milliseconds are not cleared.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		c.add(Calendar.HOUR, 1);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		long waittime = c.getTime().getTime();

		loginfo("set " + ((waittime - System.currentTimeMillis()) / 1000 / 60)
				+ " min wake. f:" + flags + ",id:" + startId + ", wifi:" + wifi);

		Intent startup = new Intent(this, StartupReceiver.class);
		startup.setAction("com.lorvaria.moyo.pushmsg");
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, startup, 0);
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		// Each start re-arms the same PendingIntent, so the alarm fires at that hour and then
		// every hour after it.
		am.setRepeating(AlarmManager.RTC_WAKEUP, waittime,
				INITIAL_RETRY_INTERVAL, pi); // wake up

		// START_STICKY is passed only as the flags argument; the returned mode is whatever
		// Service's default implementation gives.
		return super.onStartCommand(intent, START_STICKY, startId);
	}

	/**
	 * Returns the value for key as text, or "" when the input is not valid JSON, the key is
	 * absent, or its value is empty.
	 */
	private String getJson(String jsonstr, String key) {
		JSONObject json;
		String s = "";
		try {
			json = new JSONObject(jsonstr);
			if (json != null && !json.equals("")) {
				String msg = json.getString(key);
				if (msg != null && !"".equals(msg)) {
					return json.getString(key);
				}
			}
		} catch (JSONException e) {
		}
		return s;
	}

	/**
	 * The cached "pushmsg" table is tried first; only when it yields "" is a table fetched through
	 * Tools.getPushMsg and the key tried once more.
	 */
	private String getPushMsg(String key) {
		String pushmsg = Tools.readRMS(this, "pushmsg");
		String msg = getJson(pushmsg, key);
		if (msg.equals("")) {
			pushmsg = Tools.getPushMsg(this);
			msg = getJson(pushmsg, key);
		}

		return msg;
	}

	private String getNow() {
		String datetime = "";
		final long dateTaken = System.currentTimeMillis();
		if (dateTaken != 0) {
			datetime = android.text.format.DateFormat.format("[MM-dd kk:mm]",
					dateTaken).toString();
		}

		return datetime;
	}

	public void pushMsg() {
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		int h = now.get(Calendar.HOUR_OF_DAY);
		int b = 21;
		int s = 9;
		// Hours 9 through 20 inclusive pass; outside that window nothing is shown or fetched.
		if (h < b && h >= s) {
			long last = (System.currentTimeMillis() - Tools.readRMSLong(
					thePush, "wifiTime")) / 1000 / 60;
			String nowtime = " now wakeup, lastPush:" + getLastPush()
					+ ", wifi:" + last;

			// getLastPush returns -1 when no push time is stored, so the key "-1" selects a first
			// message, and the 11/17 server check below is skipped for that wake.
			if (getLastPush() == -1) {
				h = -1;
			}
			String pushMsg = getPushMsg("" + h);

			Tools.saveRMS(this, "debug", "==" + getNow() + "==" + h + "#"
					+ nowtime);
			loginfo(nowtime);
			if (!pushMsg.equals("")) {
				pushMsg(this, pushMsg);
			}

			// The server is asked only at 11 or 17 and only when more than 45 minutes have passed
			// since "wifiTime"; getSvrPush then pushes "wifiTime" forward, so another wake in the
			// same hour does not fetch again.
			if (h == 11 || h == 17) {
				if (last > 45) {
					getSvrPush(true);
				}
			}
		}
	}

	/**
	 * Minutes since "lastMin", or -1 if it is missing or unparsable; setNextTime stores now minus
	 * 60 s, so a check right after a push returns 1.
	 */
	private long getLastPush() {
		long lastMin = -1;
		String str = Tools.readRMS(this, "lastMin");
		long l = System.currentTimeMillis() - 60 * 1000;
		try {
			lastMin = Long.parseLong(str);
		} catch (Exception e) {
			return lastMin;
		}
		lastMin = (System.currentTimeMillis() - lastMin) / 60 / 1000;
		return lastMin;
	}

	/**
	 * Response lines are joined without separators; on any failure the text gathered so far is
	 * returned, often "".
	 */
	public static String sendPost(String url, String param) {
		PrintWriter out = null;
		BufferedReader in = null;
		String result = "";
		try {
			URL realUrl = new URL(url);
			// 打开和URL之间的连接
			URLConnection conn = realUrl.openConnection();

			// 发送POST请求必须设置如下两行
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// 获取URLConnection对象对应的输出流
			out = new PrintWriter(conn.getOutputStream());
			// 刷新一次
			out.flush();
			// 定义BufferedReader输入流来读取URL的响应
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}

	public void getSvrPush(boolean ifWait) {
		// Stored as now plus 6 s, so "last" reads 0 or -1 minutes until the next wake.
		Tools.saveRMSLong(thePush, "wifiTime", System.currentTimeMillis() + 6000);
		ifWAIT = ifWait;
		new Thread(new Runnable() {
			public void run() {
				while (!Thread.currentThread().isInterrupted()) {
					Random ran = new Random();
					// nextInt(8000) is 0..7999, times 60 plus 60,000 gives 60,000 to 539,940 ms,
					// about 1 to 9 minutes of delay before the request.
					long ransleep = ran.nextInt(8000) * 60 + 60000;
					String pushMsg = "";
					long last = (System.currentTimeMillis() - Tools
							.readRMSLong(thePush, "wifiTime")) / 1000 / 60;

					Tools.saveRMS(MoyoPushService.this, "svrinfo", "=="
							+ getNow() + "==wifi:" + last + "#"
							+ (ransleep / 1000) + " sec!! ifwait:" + ifWAIT);
					if (ifWAIT) {
						loginfo("==now thread sleep " + (ransleep / 1000)
								+ " sec!!!!!!!! ");
						try {
							Thread.sleep(ransleep);
						} catch (InterruptedException e) {
							Thread.currentThread().interrupt();
						}
					}
					String push = Tools.readRMS(MoyoPushService.this, "pushId");
					String hourId = Tools.readRMS(MoyoPushService.this,
							"hourId");
					// The query carries device identifiers and the stored pushId and hourId so the
					// server can pick the next message.
					String servermessage = sendPost(
							"http://push.example/push.php?imei="
									+ Tools.getImei(MoyoPushService.this)
									+ "&appid=" + appid + "&platform="
									+ platform + "&cid="
									+ Tools.getCid(MoyoPushService.this)
									+ "&pushid=" + push + "&hourid=" + hourId
									+ "&lastpush=" + getLastPush() + "&ifWifi="
									+ ifWAIT, "");
					loginfo("svr:[" + servermessage + "]");
					// "nextId" replaces the stored pushId and enables showing "msg"; "hourId"
					// replaces the stored hourId and swaps in the server's "pushmsg" table that
					// getPushMsg reads on later wakes.
					if (!servermessage.equals("")) {
						String pushId = getJson(servermessage, "nextId");
						if (!pushId.equals("")) {
							Tools.saveRMS(MoyoPushService.this, "pushId", "" + pushId);
							pushMsg = getJson(servermessage, "msg");
						}
						String hid = getJson(servermessage, "hourId");
						if (!hid.equals("")) {
							Tools.saveRMS(MoyoPushService.this, "hourId", "" + hid);
							Tools.saveRMS(MoyoPushService.this, "pushmsg", getJson(servermessage, "pushmsg"));
						}
						if (!pushMsg.equals("")) {
							pushMsg(MoyoPushService.this, pushMsg);
						}
					}

					// Interrupting itself ends the loop after one pass, so each thread makes
					// exactly one request.
					Thread.currentThread().interrupt();
				}
			}
		}).start();
	}

	/**
	 * Starts the service again as soon as it is destroyed.
	 */
	public void onDestroy() {
		loginfo("service is destroy,ready restart");
		Intent intent = new Intent();
		intent.setClass(this, MoyoPushService.class);
		startService(intent);
	}

	/** Pushes a notification to be displayed in the status bar */
	public void pushMsg(Context context, String msg) {
		try {
			noti = new Notification();
			noti.icon = Res.drawable(this, APP_ICON);
			noti.tickerText = appName;
			noti.sound = null;
			noti.defaults |= Notification.DEFAULT_VIBRATE;
			noti.flags |= Notification.FLAG_SHOW_LIGHTS;
			noti.flags |= Notification.FLAG_AUTO_CANCEL;
			nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			app = new Intent(this, APP_ACTIVITY);
			pi = PendingIntent.getActivity(this, 0, app, 0);
		} catch (Exception e) {
			loginfo("messagenotification is null," + e.getMessage());
			return;
		}
		try {
			String str = Tools.readRMS(this, "msgNoid");
			try {
				msgNoid = Integer.parseInt(str);
			} catch (Exception e) {
			}

			noti.when = System.currentTimeMillis();
			// recoverBuilder carries the icon, ticker, vibrate and flag settings into a Builder
			// before the title, text and tap intent are added.
			noti = Notification.Builder.recoverBuilder(context, noti).setContentTitle(appName).setContentText(msg).setContentIntent(pi).build();
			nm.notify(msgNoid, noti);

			msgNoid++;
			Tools.saveRMS(this, "msgNoid", "" + msgNoid);

			setNextTime();
		} catch (Exception e) {
			loginfo("push notify error, " + e.getMessage());
		}
	}

	/**
	 * Stores one minute before now, which getLastPush reads back as elapsed minutes.
	 */
	private void setNextTime() {
		Tools.saveRMS(this, "lastMin", "" + (System.currentTimeMillis() - 60000));
		debugInfo = "";
	}
}

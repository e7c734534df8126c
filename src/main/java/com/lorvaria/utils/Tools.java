/*
 * Static helpers for an Android app: status codes, running-service and running-task checks, string
 * and long values kept in one private SharedPreferences file, and device, asset and screen details
 * turned into strings. setVersionCode fills the static verCode and appName fields and writes
 * appName, appid and platform through saveRMS. getCid and getPushMsg both read asset text through
 * getFromAssets, which returns an empty string on failure, so they never see null.
 */
package com.lorvaria.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class Tools {

	// 常量
	public static final int SUCCESS = 1;
	public static final int FAILURE = 2;
	public static final int CANCEL = 3;
	public static final int OVERTIME = 4;
	public static final int ERROR = 5;
	public static final int OTHER = 6;
	public static final int MAINTENANCE = 7;
	public static final int SUCCESS_CHANGE = 8;
	// 版本
	public static int verCode = 0;
	/**
	 * Filled by setVersionCode; it stays empty, and verCode stays 0, until that call succeeds.
	 */
	public static String appName = "";

	/**
	 * Scans every running service and returns true at the first whose class name contains
	 * className at an index above zero. For example, "PushService" inside "com.x.PushService" is
	 * found at index 6. The do-while(false) gives the empty-list check a break that jumps straight
	 * to the return.
	 */
	public static boolean isServiceExisted(Context mContext, String className) {
		boolean r = false;
		do {
			ActivityManager am = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningServiceInfo> serviceList = am
					.getRunningServices(Integer.MAX_VALUE);
			if (serviceList.size() <= 0) {
				break;
			}
			for (int i = 0; i < serviceList.size(); i++) {
				ActivityManager.RunningServiceInfo serviceInfo = serviceList
						.get(i);
				ComponentName serviceName = serviceInfo.service;
				if (serviceName.getClassName().indexOf(className) > 0) {
					r = true;
					Log.e("samplepush", "have ServiceName" + i + ": "
							+ serviceName.getClassName());
					break;
				}
			}
		} while (false);
		return r;
	}

	public static boolean isAppRuning(Context context, String pkgName) {
		boolean r = false;
		do {
			ActivityManager acm = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> list = acm.getRunningTasks(100);
			Iterator<ActivityManager.RunningTaskInfo> iterator = list.iterator();
			// only the first task returned is checked
			if (iterator.hasNext()) {
				ActivityManager.RunningTaskInfo info = iterator.next();
				// True when either the top or the base activity of that task belongs to pkgName.
				if (info.topActivity.getPackageName().equals(pkgName)
						|| info.baseActivity.getPackageName().equals(pkgName)) {
					r = true;
					break;
				}
			}
		} while (false);
		return r;
	}

	/**
	 * All four RMS methods read and write this one preferences file in private mode.
	 */
	private static final String FILENAME = "lorvariaLtd";
	/**
	 * Both handles are replaced on every read or save, so they only hold whatever the latest call
	 * opened.
	 */
	private static SharedPreferences sharedPrefrences;
	private static SharedPreferences.Editor editor;
	// 读取RMS中的值
	public static String readRMS(Context context, String key) {
		sharedPrefrences = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE);
		// A missing key reads as an empty string here, and readRMSLong reads a missing key as 0.
		String str = sharedPrefrences.getString(key, "");
		return str;
	}

	// 保存值到RMS中
	public static void saveRMS(Context context, String key, String value) {
		editor = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously before returning.
		editor.commit();
	}

	public static long readRMSLong(Context context, String key) {
		sharedPrefrences = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE);
		long str = sharedPrefrences.getLong(key, 0L);
		return str;
	}

	public static void saveRMSLong(Context context, String key, long value) {
		editor = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE).edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static void setVersionCode(Context context, String gameId,
			String channelId) {
		PackageManager pm = context.getPackageManager();
		// Any failure, such as the package lookup throwing, is swallowed; if it happens before the
		// saves, verCode, appName and the stored keys keep their earlier values.
		try {
			PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(),
					0);
			verCode = packInfo.versionCode;
			ApplicationInfo info = pm.getApplicationInfo(
					context.getPackageName(), 0);
			appName = (String) pm.getApplicationLabel(info);
			saveRMS(context, "appName", appName);
			saveRMS(context, "appid", gameId);
			saveRMS(context, "platform", channelId);
			Log.e("samplepush", "appName:" + appName + ", verCode:" + verCode);
		} catch (Exception e) {
		}
	}

	public static String getFromAssets(Context context, String fileName) {
		try {
			InputStreamReader inputReader = new InputStreamReader(context
					.getResources().getAssets().open(fileName));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			String Result = "";
			// Lines are joined with their line breaks dropped, so "a\nb" comes back as "ab".
			while ((line = bufReader.readLine()) != null)
				Result += line;
			return Result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getRandom() {
		// Example: "1234567890123" loses its first three characters to give "4567890123", then
		// loses its last one, so the result is "sampleco456789012".
		String temp = System.currentTimeMillis() + "";
		temp = temp.substring(3, temp.length());
		String code = "sampleco"
				+ temp.substring(0, (temp.length() - 1));
		return code;
	}

	public static String getCid(Context context) {
		String cidSource = getFromAssets(context, "lorvaria.ltd");
		// Takes the text after the first colon; without a colon, indexOf gives -1, the start
		// becomes 0 and the whole text is returned.
		String cid = cidSource.substring(cidSource.indexOf(":") + 1,
				cidSource.length());
		return cid;
	}

	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String getUA() {
		return Build.MODEL + "_" + Build.VERSION.RELEASE;
	}

	public static String getSize(Context context) {
		// The context must be an Activity or the cast throws; the result reads like "1080_1920"
		// for width 1080 and height 1920.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		return dm.widthPixels + "_" + dm.heightPixels;
	}

	public static String getPushMsg(Context context) {
		try {
			String msg = getFromAssets(context, "moyopush.ltd");
			// getFromAssets never returns null, so this yields the asset text or an empty string.
			if (msg != null && !msg.equals("")) {
				return msg;
			}
		} catch (Exception e) {
		}
		return "";
	}

}

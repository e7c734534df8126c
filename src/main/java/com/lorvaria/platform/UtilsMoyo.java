package com.lorvaria.platform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.widget.Toast;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.utils.Tools;

import java.security.MessageDigest;

/**
 * Helpers the channel adapters share: device data for the Moyo server, the request signature and
 * the prompts they show.
 */
public class UtilsMoyo {
	/**
	 * GameSDK.create copies Tools.verCode here, so this is 0 until then.
	 */
	public static int verCode = 0;

	public static String getImei(Context context) {
		return Tools.getImei(context);
	}

	public static String getUA() {
		return Tools.getUA();
	}

	public static String getSize(Context context) {
		return Tools.getSize(context);
	}

	/**
	 * Needs the wifi state permission to read the adapter.
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	/** Lowercase hex MD5 of the UTF-8 bytes, as the Moyo server signs its requests. */
	public static String getPipaMd5(String text) {
		StringBuilder sb = new StringBuilder();
		try {
			// "%02x" on b & 0xff keeps leading zeros, so byte 0x0a gives "0a" and the hash is 32
			// characters.
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If hashing throws, this returns an empty string.
		return sb.toString();
	}

	public static void showToast(final Context context, final String text) {
		// Posts to the main looper, so callers on any thread can use it.
		new Handler(context.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Shows the server's message; its button reports 7 (maintenance) to the listener. */
	public static void showMaintenance(final Context context, final String msg, final OnMoyoProcessListener listener) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			public void run() {
				// Not cancelable, so back cannot close it and the listener always hears 7, from
				// the button.
				new AlertDialog.Builder(context).setTitle("温馨提示").setMessage(msg).setCancelable(false)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								listener.callback(7, msg);
							}
						}).show();
			}
		});
	}

	/** Asks whether to leave the game: 1 to quit, 3 to stay. */
	public static void exitSDK(final Context context, final OnMoyoProcessListener listener) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			public void run() {
				// Not cancelable, so exactly one of 1 or 3 is reported. AlertDialog buttons close
				// the dialog themselves.
				new AlertDialog.Builder(context).setTitle("退出游戏").setMessage("确定要退出游戏吗？").setCancelable(false)
						.setPositiveButton("退出", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								listener.callback(1, null);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								listener.callback(3, null);
							}
						}).show();
			}
		});
	}
}

package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Stand-in for the iAppPay billing service. It answers unpaid (cancelled) unless a test's own call
 * to answer() says otherwise. A paid order is signed with this stand-in's own key (publicKey() is
 * the key a game checks it with) and notified to the pay server, as iAppPay's server does.
 */
public class IAppPay {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_CANCEL = 2;
	public static final int PAY_ERROR = 4;
	/** Where a paid order is notified: the game's pay server, as set in iAppPay's console. */
	public static String notifyUrl = "http://work.game-vendor.example:9001/dialog.php";

	private static int answer = PAY_CANCEL;

	public static void answer(int resultCode) {
		answer = resultCode;
	}

	/** The key a game checks this stand-in's signatures with. */
	public static String publicKey() {
		return standin.Rsa.publicKey();
	}

	public static void init(Activity activity, int screenType, String appId) {
	}

	private static String transdata(String order) {
		try {
			return order.startsWith("transdata=") ? URLDecoder.decode(order.substring(10, order.indexOf("&sign=")), "UTF-8") : order;
		} catch (Exception e) {
			return order;
		}
	}

	/** The order is its JSON, or that JSON already signed by the game ("transdata=…&sign=…&signtype=RSA"). */
	public static void startPay(final Activity activity, String order, final IPayResultCallback callback) {
		final int code = answer;
		final String transdata = transdata(order);
		new Thread(new Runnable() {
			public void run() {
				final String[] signvalue = new String[1];
				if (code == PAY_SUCCESS) {
					try {
						String sign = RSAHelper.signForPKCS1(transdata, standin.Rsa.privateKey());
						signvalue[0] = "transdata=" + URLEncoder.encode(transdata, "UTF-8") + "&sign="
								+ URLEncoder.encode(sign, "UTF-8") + "&signtype=RSA";
						standin.Servers.notifyPaid(notifyUrl, "app_order_id", new JSONObject(transdata).getString("cporderid"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				activity.runOnUiThread(new Runnable() {
					public void run() {
						callback.onPayResult(code, signvalue[0], code == PAY_SUCCESS ? "paid" : "not paid");
					}
				});
			}
		}).start();
	}

}

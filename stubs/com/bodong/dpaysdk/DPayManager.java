package com.bodong.dpaysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bodong.dpaysdk.entity.DPayRechargeOrder;
import com.bodong.dpaysdk.listener.DPayGetRechargeStatusListener;
import com.bodong.dpaysdk.listener.DPayLoginListener;
import com.bodong.dpaysdk.listener.DPayRechargeListener;
import com.bodong.dpaysdk.listener.DPaySwitchAccountListener;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the 91 DianJin SDK: one local account signs in (switchAccount signs in another);
 * the recharge screen is left without paying unless a test's own call to answerRecharge() gives an
 * order status (1 done, 2 failed, 0 pending, finished later by the status query).
 */
public class DPayManager {
	public static final int LOCAL_USER = 40001;
	private static DPayLoginListener loginListener;
	private static DPayRechargeListener rechargeListener;
	private static DPaySwitchAccountListener switchListener;
	private static int userId;
	private static String sessionId;
	private static int rechargeAnswer = -1;
	private static final Set<String> pending = new HashSet<String>();
	public static boolean userCenterShown;

	public static void init(Context context) {
	}

	public static void setAppId(String appId) {
	}

	public static void setAppKey(String appKey) {
	}

	public static void setLoginListener(DPayLoginListener listener) {
		loginListener = listener;
	}

	public static void setRechargeListener(DPayRechargeListener listener) {
		rechargeListener = listener;
	}

	public static void setSwitchAccountListener(DPaySwitchAccountListener listener) {
		switchListener = listener;
	}

	public static void answerRecharge(int status) {
		rechargeAnswer = status;
	}

	/** The login screen answers after the call returns, as the real one does. */
	private static void signIn(final int user) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				userId = user;
				sessionId = UUID.randomUUID().toString();
				loginListener.onLogin();
			}
		});
	}

	public static void login(Context context) {
		signIn(LOCAL_USER);
	}

	public static void switchAccount(Context context) {
		switchListener.onSwitchAccount();
		signIn(userId + 1);
	}

	public static boolean isUserLoggedIn() {
		return sessionId != null;
	}

	public static int getUserId() {
		return userId;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static void startUserCenterActivity(Context context) {
		userCenterShown = true;
	}

	public static void startRechargeActivity(Context context, String orderId, String extra) {
		startRechargeActivity(context, orderId, extra, 0);
	}

	/**
	 * Opens no screen and answers at once from answerRecharge(), where the DianJin SDK shows its
	 * recharge screen to the user.
	 */
	public static void startRechargeActivity(Context context, String orderId, String extra, int money) {
		if (rechargeAnswer < 0) {
			rechargeListener.onRechargeFinished(null);
			return;
		}
		DPayRechargeOrder order = new DPayRechargeOrder();
		order.status = rechargeAnswer;
		order.rechargeId = "dj" + System.nanoTime();
		order.uRechargeId = orderId;
		order.extra = extra;
		order.money = money;
		order.amount = money;
		if (order.status == 0) {
			pending.add(order.rechargeId);
		}
		rechargeListener.onRechargeSubmitted(order);
		rechargeListener.onRechargeFinished(order);
	}

	public static void getRechargeStatus(String rechargeId, String uRechargeId, DPayGetRechargeStatusListener listener) {
		boolean known = pending.remove(rechargeId);
		listener.onGetRechargeStatus(new DPayResultCode(known ? 0 : 1), known ? 1 : 2, uRechargeId);
	}
}

package cn.m4399.operate;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the 4399 SDK: one local account signs in (16 success, 18 cancelled); a switch signs
 * in another; recharge fails unless a test's own call to answerRecharge(true) says otherwise.
 */
public class OperateCenter {
	public static final String LOCAL_UID = "4399-local-1";
	private static final OperateCenter instance = new OperateCenter();
	private static boolean recharges;
	private OnInitGloabListener global;
	public boolean quitAsked;

	public interface OnInitGloabListener {
		void onInitFinished(boolean done, User user);

		void onUserAccountLogout(boolean fromSdk, int code);

		void onSwitchUserAccountFinished(User user);
	}

	public interface OnLoginFinishedListener {
		void onLoginFinished(boolean done, int code, User user);
	}

	public interface OnQuitGameListener {
		void onQuitGame(boolean quit);
	}

	public interface OnRechargeFinishedListener {
		void onRechargeFinished(boolean paid, int code, String message);
	}

	public static OperateCenter getInstance() {
		return instance;
	}

	public static String getResultMsg(int code) {
		return code == 16 ? "登录成功" : code == 18 ? "取消登录" : "结果 " + code;
	}

	public static void answerRecharge(boolean paid) {
		recharges = paid;
	}

	public void setConfig(OperateCenterConfig config) {
	}

	public void init(Context context, OnInitGloabListener listener) {
		global = listener;
		listener.onInitFinished(true, null);
	}

	public void login(Context context, OnLoginFinishedListener listener) {
		listener.onLoginFinished(true, 16, new User(LOCAL_UID, UUID.randomUUID().toString()));
	}

	public void switchAccount(Context context, OnLoginFinishedListener listener) {
		listener.onLoginFinished(true, 16, new User(LOCAL_UID + "-b", UUID.randomUUID().toString()));
	}

	/** What the float window does when its user switches account. */
	public void switchFromFloat(String uid) {
		global.onSwitchUserAccountFinished(new User(uid, UUID.randomUUID().toString()));
	}

	public void logout() {
		global.onUserAccountLogout(false, 0);
	}

	public void shouldQuitGame(Context context, OnQuitGameListener listener) {
		quitAsked = true;
		listener.onQuitGame(true);
	}

	public void setSupportExcess(boolean excess) {
	}

	public void recharge(Context context, int price, String orderId, String productName, OnRechargeFinishedListener listener) {
		listener.onRechargeFinished(recharges, recharges ? 9000 : 6001, recharges ? "paid" : "not paid");
	}

	public void destroy() {
	}
}

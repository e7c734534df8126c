package cn.itools.paysdk;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the itools SDK: one local account signs in; its wallet screen pays nothing and
 * closes; logOut() is its user leaving from the float view.
 */
public class ITSAPI {
	public static final String LOCAL_USER = "itools-local-1";
	private static final ITSAPI instance = new ITSAPI();
	private String session;
	private OnLogoutListener logout;
	public boolean floatShown;

	public static ITSAPI getInstance() {
		return instance;
	}

	public void showLoginView(Context context, OnLoginListener listener) {
		session = LOCAL_USER + "|" + UUID.randomUUID();
		listener.onLogin(LoginRetCode.LOGIN_SUCESS);
	}

	public boolean isLogined() {
		return session != null;
	}

	public String getSessionId() {
		return session;
	}

	public String getUserId() {
		return LOCAL_USER;
	}

	public String getUserName() {
		return LOCAL_USER;
	}

	public void showFloatView(Context context) {
		floatShown = true;
	}

	public void removeFloatView() {
		floatShown = false;
	}

	public void setLogoutListener(OnLogoutListener listener) {
		logout = listener;
	}

	/** What the float view does when its user logs out. */
	public void logOut() {
		session = null;
		logout.onLogout();
	}

	public void walletPay(Context context, String productName, String extra, float price, OnClosePayViewListener listener) {
		listener.onClose();
	}

	public void onResume(Context context) {
	}

	public void onStop(Context context) {
	}

	public void onExit() {
		session = null;
	}
}

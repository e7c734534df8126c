package cn.itools.paysdk;

/** Stand-in for the itools SDK's logout callback. */
public interface OnLogoutListener {
	void onLogout();
}

package cn.itools.paysdk;

/** Stand-in for the itools SDK's login callback. */
public interface OnLoginListener {
	void onLogin(LoginRetCode code);
}

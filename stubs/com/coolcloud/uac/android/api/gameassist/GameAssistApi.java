package com.coolcloud.uac.android.api.gameassist;

/** Stand-in for the Coolpad game assistant (its floating bar); switchAccount() is its user switching. */
public class GameAssistApi {
	public interface SwitchingAccount {
		void onSwitchingAccounts();
	}

	private SwitchingAccount switching;
	public boolean shown;

	public void addOnSwitchingAccountListen(SwitchingAccount listener) {
		switching = listener;
	}

	public void setIsShowAssist(boolean show) {
		shown = show;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void switchAccount() {
		switching.onSwitchingAccounts();
	}
}

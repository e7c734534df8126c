package cn.uc.gamesdk.info;

/** Stand-in for the UC game SDK's feature switches. */
public class FeatureSwitch {
	final boolean payHistory;
	final boolean logout;

	public FeatureSwitch(boolean payHistory, boolean logout) {
		this.payHistory = payHistory;
		this.logout = logout;
	}
}

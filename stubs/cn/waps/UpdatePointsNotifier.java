package cn.waps;

/** Stand-in for the Waps ad SDK's points callback. */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}

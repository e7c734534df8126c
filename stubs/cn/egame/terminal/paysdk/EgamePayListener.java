package cn.egame.terminal.paysdk;

import java.util.Map;

/** Stand-in for Telecom (Egame) pay's callback. */
public interface EgamePayListener {
	void paySuccess(Map params);

	void payFailed(Map params, int code);

	void payCancel(Map params);
}

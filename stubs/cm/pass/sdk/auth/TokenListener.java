package cm.pass.sdk.auth;

import org.json.JSONObject;

/** Stand-in for the China Mobile pass SDK's token callback. */
public interface TokenListener {
	void onGetTokenComplete(JSONObject result);
}

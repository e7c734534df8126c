package cm.pass.sdk.auth;

import android.content.Context;

import java.util.UUID;

import org.json.JSONObject;

/** Stand-in for the China Mobile pass SDK: one local account (the phone's) gets a token. */
public class AuthnHelper {
	public static final String LOCAL_ID = "cmcc-local-1";
	private static final AuthnHelper instance = new AuthnHelper();

	public static AuthnHelper getInstance(Context context) {
		return instance;
	}

	public void getAccessToken(String appId, String appKey, TokenListener listener) {
		try {
			listener.onGetTokenComplete(new JSONObject().put("resultCode", "102000").put("uniqueid", LOCAL_ID)
					.put("accessToken", UUID.randomUUID().toString()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

package egame.terminal.usersdk;

import android.app.Activity;

/** Stand-in for the Telecom (Egame) account: one local account signs in. */
public class EgameUser {
	public static final String LOCAL_USER = "egame-local-1";

	public static void start(Activity activity, int appId, CallBackListener listener) {
		listener.onSuccess(LOCAL_USER);
	}
}

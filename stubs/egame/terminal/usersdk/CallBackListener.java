package egame.terminal.usersdk;

/** Stand-in for the Telecom (Egame) account's callback. */
public interface CallBackListener {
	void onSuccess(String username);

	void onFailed(int code);

	void onCancel();
}

package com.gionee.gamesdk;

import android.app.Activity;

import com.gionee.gsp.GnEFloatingBoxPositionModel;

import java.util.UUID;

/** Stand-in for the Gionee SDK's account: one local account signs in. */
public class GamePlatform {
	public static final String LOCAL_PLAYER = "gionee-local-1";
	private static final GamePlatform instance = new GamePlatform();

	public interface LoginListener {
		void onSuccess(AccountInfo info);

		void onCancel();

		void onError(Exception e);
	}

	public static GamePlatform getInstance(Activity activity) {
		return instance;
	}

	public void setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel position) {
	}

	public void init(String apiKey) {
	}

	/**
	 * Signs in only the fixed local player, showing nothing.
	 */
	public void loginAccount(int requestCode, boolean showFloat, LoginListener listener) {
		AccountInfo info = new AccountInfo();
		info.mPlayerId = LOCAL_PLAYER;
		info.mToken = UUID.randomUUID().toString();
		listener.onSuccess(info);
	}
}

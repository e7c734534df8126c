package com.youku.gamesdk.act;

import com.youku.gamesdk.data.Bean;

/** Stand-in for the Youku game SDK's callback. */
public interface YKCallBack {
	void onSuccess(Bean bean);

	void onFailed(String message);
}

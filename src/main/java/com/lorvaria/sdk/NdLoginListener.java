/*
 * Handles the end of the Nd login page. Code 0 shows the tool bar and starts a server login with a
 * token built from the login uin and the session id. Code -12 reports 3, and any other code
 * reports 5.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;

final class NdLoginListener implements NdMiscCallbackListener.OnLoginProcessListener {

	final NdToolBarManager manager;
	private final Context context;
	private final OnMoyoProcessListener listener;
	NdLoginListener(NdToolBarManager manager, Context context, OnMoyoProcessListener listener) {
		this.manager = manager;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void finishLoginProcess(int code) {
		switch (code) {
		case 0:
			manager.showToolBar(context);
			String uin = new String(NdCommplatform.getInstance().getLoginUin());
			String sessionId = NdCommplatform.getInstance().getSessionId();
			// The uin and the session id are joined by an underscore; for example, uin 1001 and
			// session s9 give 1001_s9.
			String token = uin + "_"+sessionId;
			NdToolBarManager.requestLogin(manager, context, token, listener);
			break;
		case -12:
			listener.callback(3, null);// 登录界面被取消
			break;
		default:
			listener.callback(5, null);
			break;
		}

	}

}

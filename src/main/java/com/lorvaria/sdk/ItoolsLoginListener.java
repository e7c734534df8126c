/*
 * Handles the ITSAPI login result. A login or registration success shows the float view and passes
 * the SDK session id to SDKItoolsChannel.loginMoyo, together with the caller's listener, which
 * gets the final answer. Any other code reports 2.
 */
package com.lorvaria.sdk;

import android.content.Context;

import cn.itools.paysdk.ITSAPI;
import cn.itools.paysdk.LoginRetCode;
import cn.itools.paysdk.OnLoginListener;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ItoolsLoginListener implements OnLoginListener {
	
	final SDKItoolsChannel channel;
	
	private final Context context;
	private final OnMoyoProcessListener listener;
	
	ItoolsLoginListener(
			final SDKItoolsChannel channel, 
			final Context context, 
			final OnMoyoProcessListener listener) {
		
		this.channel = channel;
		
		this.context = context;
		this.listener = listener;
	}

	public final void onLogin(LoginRetCode loginResultFlag) {
		if (loginResultFlag == LoginRetCode.LOGIN_SUCESS || loginResultFlag == LoginRetCode.REGISTER_SUCESS) {
			ITSAPI.getInstance().showFloatView(context);
			
			String sessionId = ITSAPI.getInstance().getSessionId();
			String userID = ITSAPI.getInstance().getUserId();
			String userName = ITSAPI.getInstance().getUserName();
			
			// Only the session id is passed on; the server login finishes inside loginMoyo.
			SDKItoolsChannel.loginMoyo(channel, context, sessionId, listener);
		}
		else {
			listener.callback(2, null);
		}
	}
}

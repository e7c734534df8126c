/*
 * Answers a UCGameSDK login check with a GameUserLoginResult.
 */
package com.lorvaria.sdk;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;

final class UCLoginProcessor implements IGameUserLogin {
	UCLoginProcessor(SDKUCChannel channel) {
		this.channel = channel;
	}

	public final GameUserLoginResult process(String user, String password) {
		GameUserLoginResult gameuserloginresult;
		gameuserloginresult = new GameUserLoginResult();
		// Case is ignored. On a match, a non-empty SDKUCChannel.emptyString() gives result 0 with
		// that sid, and otherwise -203 with an empty sid. A mismatch gives -201 and sets no sid.
		if (user.equalsIgnoreCase(password)) {
			String s2 = SDKUCChannel.emptyString();
			if (s2.length() > 0) {
				gameuserloginresult.setLoginResult(0);
				gameuserloginresult.setSid(s2);
			} else {
				gameuserloginresult.setLoginResult(-203);
				gameuserloginresult.setSid("");
			}
		} else {
			gameuserloginresult.setLoginResult(-201);
		}
		return gameuserloginresult;
	}

	final SDKUCChannel channel;
}

/*
 * Turns the GameCenterSDK login result into a login call. Failure reports code 5, and success
 * passes two parts of the access token to SDKOppoChannel.loginMoyo together with the owner's
 * channel.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nearme.gamecenter.open.api.ApiCallback;
import com.nearme.gamecenter.open.api.GameCenterSDK;
import com.nearme.oauth.model.UserInfo;

final class OppoGameCenterLoginCallback implements ApiCallback {
	OppoGameCenterLoginCallback(OppoLoginCallback owner, Context context,
			OnMoyoProcessListener listener) {
		this.owner = owner;
		this.context = context;
		this.listener = listener;
	}

	public final void onFailure(String content, int code) {
		listener.callback(5, null);
	}

	public final void onSuccess(String content, int code) {
		UserInfo userinfo = new UserInfo(content);
		// Example: "a=xyz&b=123" splits into ["a", "xyz&b", "123"], giving "xyz" and "123" and the
		// login string "xyz|123". A token with fewer than two "=" signs, or with no "&" in its
		// second part, throws.
		String as[] = GameCenterSDK.getInstance().doGetAccessToken()
				.split("=");
		String s1 = as[1].substring(0, as[1].indexOf("&"));
		String s2 = as[2];
		SDKOppoChannel.loginMoyo(
				owner.channel,
				context,
				s1 + "|" + s2, listener);
	}

	private final Context context;
	private final OnMoyoProcessListener listener;
	final OppoLoginCallback owner;
}

package com.lorvaria.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;

/**
 * Turns Kugou platform events into Moyo login, switch and pay callbacks.
 */
public class SDKKugouChannel$SDKEventListener implements OnPlatformEventListener {
	final SDKKugouChannel channel;
	private Context mContext;
	public SDKKugouChannel$SDKEventListener(final SDKKugouChannel sdkKugouChannel,final Context context) {

		super();
		this.channel = sdkKugouChannel;
		this.mContext = context;
	}
	@Override
	public void onEventOccur(int eventType, Bundle bundle) {
		switch (eventType) {
		case 1: {
			// Events 1 and 3 expect a User under "extra_user"; if it is missing the cast gives
			// null and getUserName throws.
			User user = (User) bundle.getSerializable("extra_user");
			// Token is userName|unixTime, e.g. "abc|1400000000".
			String token = user.getUserName() + "|" + user.getUnixTime();
			SDKKugouChannel.loginMoyo(channel, channel.context, token, channel.loginListener);
			SDKKugouChannel.showToolBar(channel);
			break;
		}
		case 2:{
			// Needs loginSDK to have run; otherwise loginListener is null.
			channel.loginListener.callback(5, null);
			break;
		}
		case 3: {
			Log.d("demo", "切换账号成功");
			User user = (User) bundle.getSerializable("extra_user");
			String token = user.getUserName() + "|" + user.getUnixTime();
			// Same as login, but the result goes to changeListener, which is null unless
			// floatChangeListener was called.
			SDKKugouChannel.loginMoyo(channel, channel.context, token, channel.changeListener);
			SDKKugouChannel.showToolBar(channel);
			break;
		}
		case 6:
			// Needs paySDK to have set payListener first.
			channel.payListener.callback(1, null);
			break;
		case 7:
			// The returned user is not used.
			KGPlatform.getCurrentUser();
			break;
		default:
			break;
		}

	}
}

package com.lorvaria;

import com.lorvaria.sgrush.MainActivity;

import standin.Servers;

/** A channel's game session as the tests drive it: log in and pay as Unity does. */
public class Channel {
	public final MainActivity main;

	public Channel(String number) throws Exception {
		main = Game.start(number);
	}

	public String login() throws Exception {
		main.CallFunctionNoReturn("SDKlogin", "start");
		// unityOnce fails if a second LoginSucceed follows, which catches a doubled report.
		return Game.unityOnce("LoginSucceed");
	}

	public String pay() throws Exception {
		main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		return Game.unity("PaySucceed");
	}

	/** Pays and presses the failure dialog's button, as the player must before Unity hears. */
	public String failedPay() throws Exception {
		main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		Game.press(android.content.DialogInterface.BUTTON_POSITIVE);
		// Even after a failed payment, the message waited for is PaySucceed.
		return Game.unity("PaySucceed");
	}

	/** The member id the Moyo server gave this channel's user. */
	public static String member(String user) {
		// The key is "cid25:" plus the user. valueOf turns a missing entry into "null".
		return String.valueOf(Servers.members.get("cid" + 25 + ":" + user));
	}
}

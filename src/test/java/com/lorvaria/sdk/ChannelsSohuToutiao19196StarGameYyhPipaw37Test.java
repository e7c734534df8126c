/*
 * Runs channels 54 to 60 through the Channel harness. Each test presets an SDK answer before each
 * call and checks the member id and the "message|code" payment result. It then checks the
 * channel's account flow: a switch that logs in again, logout, or quit confirmed through a dialog.
 * Quit results reach a shared listener, which stores the last code in told[0]. The maintenance
 * test shows that a server-side stop ends login with no member id, both after a dialog and without
 * one.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.pipaw.pipawpay.PipawPay;
import com.sohu.game.pay.ISDKPayResult;
import com.sohu.game.pay.SohuGameSDK;
import com.sqwan.msdk.SQwanCore;
import com.ss.android.game.sdk.SsGameApi;
import com.stargame.sdk.StarGamePlatform;
import com.yx19196.utils.YLGameSDK;
import com.yyh.sdk.YYHSDKAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsSohuToutiao19196StarGameYyhPipaw37Test {
	private final int[] told = { 0 };
	private final OnMoyoProcessListener listener = (code, msg) -> told[0] = code;

	@Test
	public void sohuLogsInPaysAndFollowsItsAccountSwitch() throws Exception {
		Channel game = new Channel("54");
		String mid = game.login();
		assertEquals(Channel.member(SohuGameSDK.LOCAL_UID), mid);
		SohuGameSDK.answerPay(ISDKPayResult.RET_CODE.SUCCESS);
		assertEquals("Succeed|0", game.pay());
		SohuGameSDK.answerPay(ISDKPayResult.RET_CODE.CANCEL);
		assertEquals("支付失败|1", game.failedPay());
		// The switch logs the other account in through the login listener.
		SohuGameSDK.switchAccount("sohu-other");
		// The switch arrives as a fresh LoginSucceed message, not as a ChangeAccount message.
		String other = Game.unityOnce("LoginSucceed");
		assertEquals(Channel.member("sohu-other"), other);
	}

	@Test
	public void toutiaoLogsInThroughTheMoyoServerPaysAndLogsOutOnExit() throws Exception {
		Channel game = new Channel("55");
		String mid = game.login();
		assertEquals(Channel.member(SsGameApi.LOCAL_USER), mid);
		SsGameApi.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		// On channel 55, answer 2 is the failure and answer 1 is the cancellation.
		SsGameApi.answerPay(2);
		assertEquals("支付失败|1", game.failedPay());
		SsGameApi.answerPay(1);
		assertEquals("支付取消|2", game.pay());
		GameSDK.getInstance().quit(game.main, listener);
		Game.press(DialogInterface.BUTTON_POSITIVE);
		// Pressing the positive button in the quit dialog tells the listener 1.
		assertEquals(1, told[0]);
	}

	@Test
	public void c19196LogsInAndPaysAgainstTheServersOrder() throws Exception {
		Channel game = new Channel("56");
		String mid = game.login();
		assertEquals(Channel.member(YLGameSDK.LOCAL_USER), mid);
		YLGameSDK.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		// The payment runs against an order created on the server, so exactly one order exists.
		assertEquals(1, Servers.orders.size());
		YLGameSDK.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
	}

	@Test
	public void starGameLogsInPaysAndReportsLogout() throws Exception {
		Channel game = new Channel("57");
		String mid = game.login();
		assertEquals(Channel.member(StarGamePlatform.LOCAL_USER), mid);
		// Login must leave the platform's float showing.
		assertTrue(StarGamePlatform.getInstance().floatShown);
		StarGamePlatform.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		StarGamePlatform.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		// Logout with no listener still sends SignOutAccount carrying the login's member id.
		GameSDK.getInstance().logout(game.main, null);
		assertEquals(mid, Game.unity("SignOutAccount"));
	}

	@Test
	public void yyhLogsInPaysAndFollowsItsAccountSwitch() throws Exception {
		Channel game = new Channel("58");
		String mid = game.login();
		assertEquals(Channel.member(YYHSDKAPI.LOCAL_USER), mid);
		YYHSDKAPI.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		// A successful payment records one paid order on the server.
		assertEquals(1, Servers.paidOrders.size());
		YYHSDKAPI.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		YYHSDKAPI.switchAccount("yyh-other");
		String changed = Game.unity("ChangeAccount");
		assertEquals(Channel.member("yyh-other"), changed);
	}

	@Test
	public void pipawLogsInAndPays() throws Exception {
		Channel game = new Channel("59");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		// Answer 1001 maps to success, 1002 to failure code 1, and 1000 to cancellation code 2.
		PipawPay.answerPay(1001);
		assertEquals("Succeed|0", game.pay());
		PipawPay.answerPay(1002);
		assertEquals("支付失败|1", game.failedPay());
		PipawPay.answerPay(1000);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void wan37LogsInPaysSwitchesAndLogsOutOnExit() throws Exception {
		Channel game = new Channel("60");
		String mid = game.login();
		assertEquals(Channel.member(SQwanCore.LOCAL_USER), mid);
		SQwanCore.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		SQwanCore.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		final String[] token = new String[1];
		GameSDK.getInstance().switchAccount(game.main, (code, msg) -> token[0] = msg);
		// The switch reports asynchronously, so the test waits for the callback message.
		Game.until(() -> token[0] != null);
		// The token must end with an underscore and the member id of LOCAL_USER with "-b"
		// appended.
		assertTrue(token[0].endsWith("_" + Channel.member(SQwanCore.LOCAL_USER + "-b")));
		GameSDK.getInstance().quit(game.main, listener);
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, told[0]);
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("54");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("60");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

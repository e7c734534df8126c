/*
 * Runs channels 42 to 47 end to end under Robolectric, each through a Channel harness built from
 * its channel id. login() returns the member id the game receives, and pay() and failedPay()
 * return the "message|code" string delivered for a payment: "Succeed|0" on success, "支付失败|1" on
 * failure. Game.unity reads what the code last sent to the game under a given name. Each SDK's
 * static answer method sets how the SDK will respond, so it must be called before the pay or login
 * it is meant to answer. Servers holds static server-side state (tokens, orders, and the
 * maintenance and login-error settings) that the tests read or set.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import cn.itools.paysdk.ITSAPI;
import cn.m4399.operate.OperateCenter;

import com.jiubang.game2324.Game2324Manager;
import com.kugou.game.sdk.api.online.KGPlatform;
import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.mumayi.paymentmain.ui.PaymentCenterInstance;
import com.pps.sdk.platform.PPSPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class Channels4399To3GItoolsKugouMumayiPPSTest {
	@Test
	public void c4399LogsInPaysAgainstTheServersOrderAndFollowsItsFloatWindow() throws Exception {
		Channel game = new Channel("42");
		String mid = game.login();
		// Channel 42 logs in through the server, so its member id is the value of the single token
		// that login left in Servers.tokens.
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		OperateCenter.answerRecharge(true);
		assertEquals("Succeed|0", game.pay());
		// The successful recharge was paid against an order the server created, so exactly one
		// order exists afterwards.
		assertEquals(1, Servers.orders.size());
		OperateCenter.answerRecharge(false);
		assertEquals("支付失败|1", game.failedPay());
		// Switching accounts from the float window must send a non-empty ChangeAccount message,
		// and logging out must send a non-empty SignOutAccount message.
		OperateCenter.getInstance().switchFromFloat("4399-other");
		assertTrue(Game.unity("ChangeAccount").length() > 0);
		OperateCenter.getInstance().logout();
		assertTrue(Game.unity("SignOutAccount").length() > 0);
	}

	@Test
	public void c3gLogsInShowsItsFloatBarAndPays() throws Exception {
		Channel game = new Channel("43");
		String mid = game.login();
		// Channel 43 builds its member id locally from the SDK's user through Channel.member, with
		// no server token.
		assertEquals(Channel.member(Game2324Manager.LOCAL_USER), mid);
		assertTrue(Game2324Manager.getInstance().floatbarShown);
		Game2324Manager.answerRecharge(true);
		assertEquals("Succeed|0", game.pay());
		Game2324Manager.answerRecharge(false);
		assertEquals("支付失败|1", game.failedPay());
	}

	@Test
	public void itoolsLogsInItsWalletClosingCountsAsPaidAndItsLogoutSignsOut() throws Exception {
		Channel game = new Channel("44");
		String mid = game.login();
		assertEquals(Channel.member(ITSAPI.LOCAL_USER), mid);
		// No answer is set before this payment, yet it is expected to succeed.
		assertEquals("Succeed|0", game.pay());
		ITSAPI.getInstance().logOut();
		// Logging out from the SDK reports the member id that login produced, and the float is
		// hidden afterwards.
		assertEquals(mid, Game.unity("SignOutAccount"));
		assertFalse(ITSAPI.getInstance().floatShown);
	}

	@Test
	public void kugouLogsInPaysWithTheGamesOrderAndSwitchesAccount() throws Exception {
		Channel game = new Channel("45");
		String mid = game.login();
		assertEquals(Channel.member(KGPlatform.LOCAL_USER), mid);
		KGPlatform.answerRecharge(true);
		assertEquals("Succeed|0", game.pay());
		// The payment must hand the SDK a non-empty order id.
		assertTrue(KGPlatform.lastOrderId.length() > 0);
		KGPlatform.switchAccount("kugou-other");
		String changed = Game.unity("ChangeAccount");
		assertEquals(Channel.member("kugou-other"), changed);
	}

	@Test
	public void mumayiLogsInPaysAndReportsLogout() throws Exception {
		Channel game = new Channel("46");
		String mid = game.login();
		assertEquals(Channel.member(PaymentCenterInstance.LOCAL_USER), mid);
		PaymentCenterInstance.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		PaymentCenterInstance.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		PaymentCenterInstance.getInstance(game.main).logOut();
		assertEquals(mid, Game.unity("SignOutAccount"));
	}

	@Test
	public void ppsLogsInPaysAndReportsTheRole() throws Exception {
		Channel game = new Channel("47");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		PPSPlatform.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		PPSPlatform.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		game.main.CallFunctionNoReturn("UcSubmitExtendData");
		// After UcSubmitExtendData, the SDK must hold the role line built by the channel.
		assertEquals("create ppsmobile_s1", PPSPlatform.getInstance().lastRole);
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("45");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		// Under maintenance, login shows a dialog; pressing its positive button must end with no
		// LoginSucceed message, so unityOnce reads empty.
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("47");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		// The refusal on channel 47 also ends empty, and no dialog has to be pressed.
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

/*
 * Runs channels 14, 15 and 19 through the Channel harness. Login, payment results in
 * "message|code" form, account change and sign-out messages, and the quit dialog are all checked
 * after presetting each SDK's static answers.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import cm.pass.sdk.auth.AuthnHelper;
import cn.egame.terminal.paysdk.EgamePay;

import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.unicom.dcLoader.Utils;
import com.unipay.account.UnipayAccountPlatform;

import egame.terminal.usersdk.EgameUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsCmccUnicomTelecomTest {
	private final int[] told = { 0 };
	/**
	 * Stores the code from quit in a one-element array that the lambda can write to.
	 */
	private final OnMoyoProcessListener listener = (code, msg) -> told[0] = code;

	@Test
	public void cmccLogsInWithThePhonesAccount() throws Exception {
		Channel game = new Channel("14");
		String mid = game.login();
		// Channel 14 takes its member id from AuthnHelper.LOCAL_ID.
		assertEquals(Channel.member(AuthnHelper.LOCAL_ID), mid);
	}

	@Test
	public void unicomLogsInPaysAgainstTheServersOrderAndFollowsItsAccount() throws Exception {
		Channel game = new Channel("15");
		String mid = game.login();
		assertEquals(Channel.member(UnipayAccountPlatform.LOCAL_USER), mid);
		Utils.answerPay(1);
		assertEquals("Succeed|0", game.pay());
		// The payment was made against an order created on the server, so exactly one exists.
		assertEquals(1, Servers.orders.size());
		Utils.answerPay(2);
		assertEquals("支付失败|1", game.failedPay());
		UnipayAccountPlatform.getInstance().switchAccount("unicom-other");
		String changed = Game.unity("ChangeAccount");
		assertEquals(Channel.member("unicom-other"), changed);
		UnipayAccountPlatform.getInstance().logOut();
		// Sign-out reports the switched account, not the member id from the first login.
		assertEquals(changed, Game.unity("SignOutAccount"));
	}

	@Test
	public void telecomLogsInPaysAndAsksBeforeLeaving() throws Exception {
		Channel game = new Channel("19");
		String mid = game.login();
		assertEquals(Channel.member(EgameUser.LOCAL_USER), mid);
		EgamePay.answerPay(1);
		assertEquals("Succeed|0", game.pay());
		EgamePay.answerPay(2);
		assertEquals("支付失败|1", game.failedPay());
		// Answer 1 maps to success, 2 to failure code 1, and 3 to cancellation code 2.
		EgamePay.answerPay(3);
		assertEquals("支付取消|2", game.pay());
		GameSDK.getInstance().quit(game.main, listener);
		Game.press(DialogInterface.BUTTON_NEGATIVE);
		// Pressing the negative button in the quit dialog tells the listener 3.
		assertEquals(3, told[0]);
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("14");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("19");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

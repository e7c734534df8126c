/*
 * Runs channels "22", "41" and "11" through Channel: login, pay results, quit, account switch,
 * float windows and role data. It also checks that maintenance or a login refusal ends the login
 * empty. Each SDK class is told its next answer before the call, through answerPay, answerQuit or
 * answerExit. told records the last code a GameSDK callback reported.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import cn.uc.gamesdk.UCGameSDK;

import com.baidu.gamesdk.BDGameSDK;
import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class Channels360BaiduUCTest {
	/**
	 * The one-element array lets the anonymous listener write the last callback code where the
	 * test can read it.
	 */
	private final int[] told = { 0 };
	private final OnMoyoProcessListener listener = new OnMoyoProcessListener() {
		public void callback(int code, String msg) {
			told[0] = code;
		}
	};

	@Test
	public void qihooLogsInPaysAndOffersItsScreens() throws Exception {
		Channel game = new Channel("22");
		String mid = game.login();
		assertEquals(Channel.member(Matrix.LOCAL_USER), mid);
		assertEquals(Channel.member(Matrix.LOCAL_USER), GlobalData.initData.getString("qihooUserId"));
		// For channel "22", answer 0 gives success, 1 gives failure (read with failedPay) and -1
		// gives cancel.
		Matrix.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		Matrix.answerPay(1);
		assertEquals("支付失败|1", game.failedPay());
		Matrix.answerPay(-1);
		assertEquals("支付取消|2", game.pay());
		// antiAddiction reports 2, and realNameRegister is seen through Matrix.lastFunction. With
		// answerQuit(0), quit reports 3.
		GameSDK.getInstance().antiAddiction(game.main, listener);
		assertEquals(2, told[0]);
		GameSDK.getInstance().realNameRegister(game.main);
		assertEquals(260, Matrix.lastFunction);
		Matrix.answerQuit(0);
		GameSDK.getInstance().quit(game.main, listener);
		assertEquals(3, told[0]);
	}

	@Test
	public void qihooAccountSwitchLogsTheOtherAccountIn() throws Exception {
		Channel game = new Channel("22");
		game.login();
		final String[] token = new String[1];
		// Switching accounts logs in LOCAL_USER plus "-b", and that account's member id ends the
		// token.
		GameSDK.getInstance().switchAccount(game.main, new OnMoyoProcessListener() {
			public void callback(int code, String msg) {
				token[0] = msg;
			}
		});
		Game.until(() -> token[0] != null);
		assertTrue(token[0].endsWith("_" + Channel.member(Matrix.LOCAL_USER + "-b")));
	}

	@Test
	public void baiduLogsInByItselfAndFollowsItsFloatWindow() throws Exception {
		Channel game = new Channel("41");
		// Channel "41" logs in without an SDKlogin call, so the test only waits for LoginSucceed.
		String mid = Game.unityOnce("LoginSucceed");
		assertEquals(Channel.member(BDGameSDK.LOCAL_UID), mid);
		assertTrue(BDGameSDK.floatViewShown);
		// switchAccount makes Unity get ChangeAccount with the new member id. expireSession then
		// sends SignOutAccount with that same id, and the float view is hidden afterwards.
		BDGameSDK.switchAccount("bd-other");
		String changed = Game.unity("ChangeAccount");
		assertEquals(Channel.member("bd-other"), changed);
		BDGameSDK.expireSession();
		assertEquals(Channel.member("bd-other"), Game.unity("SignOutAccount"));
		Game.until(() -> !BDGameSDK.floatViewShown);
		assertFalse(BDGameSDK.floatViewShown);
	}

	@Test
	public void baiduPaysChecksTheOrderAndReportsFailureOrCancel() throws Exception {
		Channel game = new Channel("41");
		Game.unityOnce("LoginSucceed");
		BDGameSDK.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		// For channel "41", answer 0 gives success, -31 gives failure and -30 gives cancel.
		BDGameSDK.answerPay(-31);
		assertEquals("支付失败|1", game.failedPay());
		BDGameSDK.answerPay(-30);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void ucLogsInSubmitsTheRoleAndPays() throws Exception {
		Channel game = new Channel("11");
		String mid = game.login();
		assertEquals(Channel.member("uc-local-1"), mid);
		assertTrue(UCGameSDK.defaultSDK().floatButtonShown);
		// Role data arrives later, so the test waits for extendData before reading roleName and
		// zoneId.
		Game.until(() -> !UCGameSDK.defaultSDK().extendData.isEmpty());
		assertEquals("勇士", UCGameSDK.defaultSDK().extendData.get(0).getString("roleName"));
		assertEquals(1, UCGameSDK.defaultSDK().extendData.get(0).getInt("zoneId"));
		UCGameSDK.defaultSDK().answerPay(0);
		assertEquals("Succeed|0", game.pay());
		// Answer -10 gives failure and -500 gives cancel. With answerExit(-703), quit reports 3.
		UCGameSDK.defaultSDK().answerPay(-10);
		assertEquals("支付失败|1", game.failedPay());
		UCGameSDK.defaultSDK().answerPay(-500);
		assertEquals("支付取消|2", game.pay());
		UCGameSDK.defaultSDK().answerExit(-703);
		GameSDK.getInstance().quit(game.main, listener);
		assertEquals(3, told[0]);
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		// Channel "41" finishes its login first. Then channel "11" runs into maintenance, and its
		// dialog ends the login empty. Last, channel "22" with Servers.loginError set gets an
		// empty login as well.
		Channel game = new Channel("41");
		Game.unityOnce("LoginSucceed");
		game = new Channel("11");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("22");
		Servers.loginError = "登录失败";
		assertEquals("", game.login());
	}
}

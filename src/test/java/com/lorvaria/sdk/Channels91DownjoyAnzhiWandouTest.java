/*
 * Runs channels 16, 24, 30, 12, 21 and 23 through the Channel harness. Every test logs in first,
 * then drives payments by presetting each SDK's static answer and checking the "message|code"
 * result: code 0 means success, 1 failure and 2 cancellation. Quit and logout go through GameSDK
 * with a shared listener, which stores the last code it is told so the test can assert on it after
 * a dialog button is pressed. The maintenance test shows that a server-side stop ends login with
 * no member id, both when a dialog is shown and when the login is refused.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.bodong.dpaysdk.DPayManager;
import com.downjoy.Downjoy;
import com.iapppay.sdk.main.IAppPay;
import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.gc.widget.NdToolBar;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class Channels91DownjoyAnzhiWandouTest {
	/**
	 * A one-element array lets the anonymous listener store the code it is told. JUnit builds a
	 * new instance for each test, so every test starts with 0 here.
	 */
	private final int[] told = { 0 };
	private final OnMoyoProcessListener listener = new OnMoyoProcessListener() {
		public void callback(int code, String msg) {
			told[0] = code;
		}
	};

	@Test
	public void channel91LogsInWithTheDeviceAndItsPayScreenShowsTheResult() throws Exception {
		Channel game = new Channel("16");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		IAppPay.answer(IAppPay.PAY_CANCEL);
		game.main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		// On channel 16 a cancelled payment is shown only as a toast, so the test polls until the
		// latest toast carries the text before asserting on it.
		Game.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dianjinLogsInPaysChecksPendingOrdersAndSwitchesAccount() throws Exception {
		Channel game = new Channel("24");
		String mid = game.login();
		// Channel 24 joins the local user and the session id with an underscore, so user u and
		// session s give Channel.member("u_s").
		assertEquals(Channel.member(DPayManager.LOCAL_USER + "_" + DPayManager.getSessionId()), mid);
		DPayManager.answerRecharge(1);
		assertEquals("Succeed|0", game.pay());
		// Answer 0 also ends as Succeed|0, the same as 1. Answer 2 ends as failure code 1, and -1
		// ends as cancellation code 2.
		DPayManager.answerRecharge(0);
		assertEquals("Succeed|0", game.pay());
		DPayManager.answerRecharge(2);
		assertEquals("支付失败|1", game.failedPay());
		DPayManager.answerRecharge(-1);
		assertEquals("支付取消|2", game.pay());
		final String[] token = new String[1];
		// The switch reports asynchronously through its callback, so the test waits until a
		// message arrives.
		GameSDK.getInstance().switchAccount(game.main, (code, msg) -> token[0] = msg);
		Game.until(() -> token[0] != null);
		// The new token must end with an underscore and the member id built from
		// DPayManager.LOCAL_USER + 1 and the same session id.
		assertTrue(token[0].endsWith("_" + Channel.member((DPayManager.LOCAL_USER + 1) + "_" + DPayManager.getSessionId())));
	}

	@Test
	public void ndLogsInShowsItsToolBarPaysAndExits() throws Exception {
		Channel game = new Channel("30");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		// The tool bar must be shown once login completes, and it is cleared again once quit is
		// confirmed.
		assertNotNull(NdToolBar.shown);
		NdCommplatform.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		// Answer -18003 maps to failure code 1, and -18004 maps to cancellation code 2.
		NdCommplatform.answerPay(-18003);
		assertEquals("支付失败|1", game.failedPay());
		NdCommplatform.answerPay(-18004);
		assertEquals("支付取消|2", game.pay());
		GameSDK.getInstance().quit(game.main, listener);
		// Quit waits on a dialog; only after the positive button is pressed does the listener
		// receive 1.
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, told[0]);
		assertNull(NdToolBar.shown);
	}

	@Test
	public void downjoyLogsInPaysOpensItsCenterAndLogsOut() throws Exception {
		Channel game = new Channel("12");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		Downjoy.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		Downjoy.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		GameSDK.getInstance().userCenter(game.main);
		// userCenter opens the member center on the SDK object that the manager holds.
		assertTrue(DownjoySdkManager.getInstance().downjoy.memberCenterShown);
		GameSDK.getInstance().logout(game.main, listener);
		assertEquals(1, told[0]);
		GameSDK.getInstance().quit(game.main, listener);
		Game.press(DialogInterface.BUTTON_POSITIVE);
		// After a confirmed quit, the manager's SDK reference is released.
		assertNull(DownjoySdkManager.getInstance().downjoy);
	}

	@Test
	public void anzhiLogsInPaysAndReportsLogout() throws Exception {
		Channel game = new Channel("21");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		// Answer 200 ends as success and 300 as failure.
		AnzhiUserCenter.answerPay(200);
		assertEquals("Succeed|0", game.pay());
		AnzhiUserCenter.answerPay(300);
		assertEquals("支付失败|1", game.failedPay());
		GameSDK.getInstance().logout(game.main, listener);
		assertEquals(1, told[0]);
		GameSDK.getInstance().quit(game.main, listener);
		// Pressing the negative button in the quit dialog keeps the game running and tells the
		// listener 3 instead of 1.
		Game.press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(AnzhiUserCenter.getInstance().gameOver);
		assertEquals(3, told[0]);
	}

	@Test
	public void wandoujiaLogsInPaysAndCancelsOrFailsItsLogin() throws Exception {
		Channel game = new Channel("23");
		WandouGamesApi.answerLogin(LoginFinishType.LOGIN);
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		WandouGamesApi.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		WandouGamesApi.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		WandouGamesApi.answerLogin(LoginFinishType.CANCEL);
		// A cancelled login produces an empty member id.
		assertEquals("", game.login());
		WandouGamesApi.answerLogin(LoginFinishType.LOGIN);
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("21");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		// Under maintenance on channel 21, pressing the dialog's positive button still ends login
		// with no LoginSucceed message.
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("23");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

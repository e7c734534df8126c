/*
 * Runs channels 17, 20, 27, 29 and 35 through the Channel harness. Each test presets the SDK's
 * static answers before every call and checks the member id, the "message|code" payment result,
 * and the account messages sent to the game. Channel 35 does not return from login() directly: it
 * runs inside an SDKVivoChannel activity. The test fetches that activity with Game.next, and
 * Game.answer completes it, or the test feeds it a cancelled result. Static fields on
 * SDKVivoChannel.VivoInfo choose whether that activity logs in or switches accounts. Channel 20 is
 * checked through GlobalData.initData and by confirming the server saw no paid order.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.android.huawei.pay.plugin.MobileSecurePayHelper;
import com.bbk.payment.PaymentActivity;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.hwid.openapi.OpenHwID;
import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.lorvaria.platform.GlobalData;
import com.nearme.gamecenter.open.api.GameCenterSDK;
import com.vivo.account.base.activity.LoginActivity;
import com.wali.g.sdk.WaCommplatform;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsMiWaliHuaweiOppoVivoTest {
	@Test
	public void xiaomiLogsInAndPays() throws Exception {
		Channel game = new Channel("17");
		// On channel 17, login answer 0 gives the server token. Answers -12 and -102, in the next
		// test, both give an empty member id.
		MiCommplatform.answerLogin(0);
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		MiCommplatform.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		// Answer -18003 maps to failure code 1, and -18004 maps to cancellation code 2.
		MiCommplatform.answerPay(-18003);
		assertEquals("支付失败|1", game.failedPay());
		MiCommplatform.answerPay(-18004);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void xiaomiCancelledOrFailedLoginEndsEmpty() throws Exception {
		Channel game = new Channel("17");
		MiCommplatform.answerLogin(-12);
		assertEquals("", game.login());
		MiCommplatform.answerLogin(-102);
		assertEquals("", game.login());
		MiCommplatform.answerLogin(0);
	}

	@Test
	public void waliSignsInAndPaysWithoutTheServer() throws Exception {
		Channel game = new Channel("20");
		game.login();
		// Channel 20's login leaves the SDK's uid in GlobalData.initData under msid instead of a
		// server member id.
		assertEquals(WaCommplatform.LOCAL_UID, GlobalData.initData.getString("msid"));
		WaCommplatform.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		WaCommplatform.answerPay(-18003);
		assertEquals("支付失败|1", game.failedPay());
		WaCommplatform.answerPay(-18004);
		assertEquals("支付取消|2", game.pay());
		// None of the three payments, including the successful one, records a paid order on the
		// server.
		assertTrue(Servers.paidOrders.isEmpty());
	}

	@Test
	public void huaweiLogsInThroughItsBuoyPaysAndSignsOut() throws Exception {
		Channel game = new Channel("27");
		String mid = game.login();
		assertEquals(Channel.member(OpenHwID.LOCAL_USER), mid);
		// Login must also open the buoy's small window.
		assertTrue(BuoyOpenSDK.getIntance().smallWindowShown);
		GlobalData.initData.putString("PAY_RSA_PUBLIC", MobileSecurePayHelper.publicKey());
		MobileSecurePayHelper.answerPay("0", "success");
		assertEquals("Succeed|0", game.pay());
		MobileSecurePayHelper.answerPay("30002", "timeout");
		assertEquals("支付失败|1", game.failedPay());
		// Both the timeout answer and the cancel answer end as failure code 1; this channel never
		// reports code 2.
		MobileSecurePayHelper.answerPay("30000", "cancel");
		assertEquals("支付失败|1", game.failedPay());
		BuoyOpenSDK.getIntance().signOut();
		assertEquals(mid, Game.unity("SignOutAccount"));
	}

	@Test
	public void oppoLogsInPaysAndSwitchesAccountFromItsSprite() throws Exception {
		Channel game = new Channel("29");
		String mid = game.login();
		assertEquals(Channel.member(GameCenterSDK.LOCAL_USER), mid);
		GameCenterSDK.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		GameCenterSDK.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		game.main.CallFunctionNoReturn("UcSubmitExtendData");
		// After UcSubmitExtendData, the extend info sent to the SDK must contain the role line
		// role=勇士.
		assertTrue(GameCenterSDK.getInstance().extendInfo.contains("role=勇士"));
		GameSDK.getInstance().resume(game.main);
		// The sprite's switch runs after resume and must report the new account as a ChangeAccount
		// message.
		GameCenterSDK.getInstance().switchAccount("oppo-other");
		String changed = Game.unity("ChangeAccount");
		assertEquals(Channel.member("oppo-other"), changed);
	}

	@Test
	public void vivoLogsInOnItsScreenAndPaysAgainstTheServersOrder() throws Exception {
		Channel game = new Channel("35");
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		SDKVivoChannel vivo = Game.next(game.main, SDKVivoChannel.class);
		// Game.answer completes the SDK screen that the activity opened. Once the login is
		// reported, the activity must finish.
		Game.answer(vivo);
		String mid = Game.unityOnce("LoginSucceed");
		assertEquals(Channel.member(LoginActivity.LOCAL_USER), mid);
		assertTrue(vivo.isFinishing());
		PaymentActivity.answerPay("9000");
		game.main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		vivo = Game.next(game.main, SDKVivoChannel.class);
		Game.answer(vivo);
		// On channel 35, payment results arrive as PaySucceed messages rather than as a return
		// from pay(). Answer "9000" gives success, and "6001" gives cancellation code 2.
		assertEquals("Succeed|0", Game.unity("PaySucceed"));
		assertEquals(1, Servers.orders.size());
		PaymentActivity.answerPay("6001");
		game.main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		Game.answer(Game.next(game.main, SDKVivoChannel.class));
		assertEquals("支付取消|2", Game.unity("PaySucceed"));
	}

	@Test
	public void vivoBackedOutLoginEndsEmptyAndItsAccountSwitchLogsInAgain() throws Exception {
		Channel game = new Channel("35");
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		SDKVivoChannel vivo = Game.next(game.main, SDKVivoChannel.class);
		// Feeding RESULT_CANCELED back for the SDK screen the activity started stands for the user
		// backing out.
		shadowOf(vivo).receiveResult(shadowOf(vivo).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		assertTrue(vivo.isFinishing());
		final String[] changed = new String[1];
		SDKVivoChannel.VivoInfo.changeListener = (code, token) -> changed[0] = code + " " + token;
		// Both static fields must be set before the activity is built, because the build reads
		// them and asks the SDK screen for an account switch.
		SDKVivoChannel.VivoInfo.action_type = SDKVivoChannel.ActionType.CHANGE;
		vivo = org.robolectric.Robolectric.buildActivity(SDKVivoChannel.class).setup().get();
		assertTrue(shadowOf(vivo).peekNextStartedActivityForResult().intent.getBooleanExtra(SDKVivoChannel.KEY_SWITCH_ACCOUNT, false));
		Game.answer(vivo);
		Game.until(() -> changed[0] != null);
		// The switch reports to changeListener with code 1 followed by a token; the message is
		// also shown if the assertion fails.
		assertTrue(changed[0], changed[0].startsWith("1 "));
	}

	@Test
	public void maintenanceOnHuaweiOrVivoEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("27");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("35");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		// On channel 35 the server refusal comes only after the SDK screen answers, and the
		// activity still finishes.
		SDKVivoChannel vivo = Game.next(game.main, SDKVivoChannel.class);
		Game.answer(vivo);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		assertTrue(vivo.isFinishing());
	}
}

/*
 * Runs channels 48 to 53 through the Channel harness. Each test presets the SDK's static answers
 * and checks the member id and the "message|code" result of each payment. On channel 48, even a
 * successful answer fails, because the channel checks the answer's signature. The quick-pay test
 * calls smsPay twice in a row on channel 51 and expects two separate server orders, each with its
 * own result message. It also expects GameSDK.pay to report to the listener passed in, with the
 * order's user info.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import com.cxm.gamefrie.GFAPI;
import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;
import com.haima.plugin.haima.HMPay;
import com.iapppay.sdk.main.IAppPay;
import com.letv.accountoathsdk.LetvAccountOathSDK;
import com.letv.lepaysdk.LePayApi;
import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.xcs_sdk.main.XcsSDK;
import com.youku.gamesdk.act.YKPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTuiTuiXcsYoukuGioneeHaimaLetvTest {
	@Test
	public void tuituiLogsInAndRefusesAPaymentItCannotVerify() throws Exception {
		Channel game = new Channel("48");
		String mid = game.login();
		assertEquals(String.valueOf(Servers.tokens.values().iterator().next()), mid);
		// A paid answer is signed by the stand-in, not with the vendor key that the channel checks.
		IAppPay.answer(IAppPay.PAY_SUCCESS);
		// Both the unverifiable success and a real error end as failure code 1.
		assertEquals("支付失败|1", game.failedPay());
		IAppPay.answer(IAppPay.PAY_ERROR);
		assertEquals("支付失败|1", game.failedPay());
		// The SDK's user id stays the one it logged in with.
		assertEquals(GFAPI.LOCAL_UID, GFAPI.getInstance().getUserId(game.main));
	}

	@Test
	public void xcsLogsInAndPaysAgainstTheServersOrder() throws Exception {
		Channel game = new Channel("49");
		String mid = game.login();
		assertEquals(Channel.member(XcsSDK.LOCAL_UID), mid);
		XcsSDK.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		// The payment was made against an order the server created, so exactly one exists.
		assertEquals(1, Servers.orders.size());
		XcsSDK.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
	}

	@Test
	public void youkuLogsInPaysAndSignsOutFromItsFloat() throws Exception {
		Channel game = new Channel("50");
		String mid = game.login();
		assertEquals(Channel.member(YKPlatform.LOCAL_USER), mid);
		YKPlatform.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		YKPlatform.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		YKPlatform.signOutFromFloat(game.main);
		assertEquals(mid, Game.unity("SignOutAccount"));
		// Signing out from the float clears the platform's signed-in flag as well as reporting the
		// member id.
		assertFalse(YKPlatform.signedIn);
	}

	@Test
	public void gioneeLogsInAndPaysAgainstTheServersOrder() throws Exception {
		Channel game = new Channel("51");
		String mid = game.login();
		assertEquals(Channel.member(GamePlatform.LOCAL_PLAYER), mid);
		GamePayer.answerPay(GamePayer.PAID);
		assertEquals("Succeed|0", game.pay());
		GamePayer.answerPay(GamePayer.FAILED);
		assertEquals("支付失败|1", game.failedPay());
		// CANCELLED maps to code 2 and FAILED to code 1.
		GamePayer.answerPay(GamePayer.CANCELLED);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void quickPaysEachPayTheirOwnOrderAndTellTheirOwnCaller() throws Exception {
		Channel game = new Channel("51");
		game.login();
		GamePayer.answerPay(GamePayer.PAID);
		// Two payments are started before either result is read, with 600 and then 1200 as the
		// third argument.
		game.main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		game.main.CallFunctionNoReturn("smsPay", "1", "钻石", "1200", "1", "10");
		assertEquals("Succeed|0", Game.unity("PaySucceed"));
		assertEquals("Succeed|0", Game.unity("PaySucceed"));
		assertEquals(2, Servers.orders.size());
		// The two payments must produce distinct orders under the consecutive ids mo100000 and
		// mo100001.
		assertFalse(Servers.orders.get("mo100000").equals(Servers.orders.get("mo100001")));
		final String[] heard = new String[1];
		MoyoPayInfo order = new MoyoPayInfo();
		order.setUserInfo("3_member");
		// A direct GameSDK.pay must answer the listener passed in, which is told code 1 and the
		// order's user info "3_member".
		GameSDK.getInstance().pay(game.main, order, (code, msg) -> heard[0] = code + " " + msg);
		Game.until(() -> heard[0] != null);
		assertEquals("1 3_member", heard[0]);
	}

	@Test
	public void haimaLogsInPaysAndReportsLogout() throws Exception {
		Channel game = new Channel("52");
		String mid = game.login();
		assertEquals(Channel.member(HMPay.LOCAL_UDID), mid);
		HMPay.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		HMPay.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		// A logout from the SDK sends SignOutAccount with the same member id that login returned.
		HMPay.logOut();
		assertEquals(mid, Game.unity("SignOutAccount"));
	}

	@Test
	public void letvLogsInAndPaysAgainstTheServersOrder() throws Exception {
		Channel game = new Channel("53");
		String mid = game.login();
		assertEquals(Channel.member(LetvAccountOathSDK.LOCAL_UID), mid);
		LePayApi.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		LePayApi.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("51");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("53");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		// The refusal on channel 53 ends login empty without a dialog.
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

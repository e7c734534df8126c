/*
 * Runs channels 26, 31, 32, 36 and 61 through the Channel harness, presetting SDK answers and
 * checking the "message|code" result of each payment. Channels 36 and 61 pay through IAppPay, and
 * each one has the SDK's public key stored in GlobalData.initData before paying, under a different
 * key name. Channel 61 logs in on the game's own MoyoLoginActivity form, which the test fills in
 * and submits. Its member id then comes from Servers.members rather than from the SDK's user.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.coolcloud.uac.android.api.Coolcloud;
import com.iapppay.sdk.main.IAppPay;
import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.lorvaria.moyosdk.MoyoLoginActivity;
import com.lorvaria.platform.GlobalData;
import com.muzhiwan.sdk.login.MzwApiFactory;
import com.sogou.gamecenter.sdk.SogouGamePlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsLenovoMzwSogouCoolpadYulongTest {
	@Test
	public void lenovoLogsInAndPays() throws Exception {
		Channel game = new Channel("26");
		String mid = game.login();
		assertEquals(Channel.member(LenovoGameApi.LOCAL_USER), mid);
		// Answer 1001 maps to success, 1002 to failure code 1, and 1003 to cancellation code 2.
		LenovoGameApi.answerPay(1001);
		assertEquals("Succeed|0", game.pay());
		LenovoGameApi.answerPay(1002);
		assertEquals("支付失败|1", game.failedPay());
		LenovoGameApi.answerPay(1003);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void muzhiwanLogsInAndPays() throws Exception {
		Channel game = new Channel("31");
		String mid = game.login();
		assertEquals(Channel.member(MzwApiFactory.LOCAL_USER), mid);
		MzwApiFactory.answerPay(1);
		assertEquals("Succeed|0", game.pay());
		// On this channel, answer 0 is the failure case.
		MzwApiFactory.answerPay(0);
		assertEquals("支付失败|1", game.failedPay());
	}

	@Test
	public void sogouLogsInPaysAndFollowsItsFloatMenusSwitch() throws Exception {
		Channel game = new Channel("32");
		String mid = game.login();
		// Prefixing "" makes LOCAL_USER a String before it is passed to Channel.member.
		assertEquals(Channel.member("" + SogouGamePlatform.LOCAL_USER), mid);
		// After login, the float menu the manager holds must be showing.
		assertTrue(SogouSdkManager.getInstance().floatMenu.shown);
		SogouGamePlatform.answerPay(true);
		assertEquals("Succeed|0", game.pay());
		SogouGamePlatform.answerPay(false);
		assertEquals("支付失败|1", game.failedPay());
		SogouGamePlatform.getInstance().switchUser(50002);
		String changed = Game.unity("ChangeAccount");
		// The switch to user 50002 is reported as the member id of "50002".
		assertEquals(Channel.member("50002"), changed);
	}

	@Test
	public void coolpadLogsInPaysSignedOrdersAndFollowsItsAssistantsSwitch() throws Exception {
		Channel game = new Channel("36");
		String mid = game.login();
		assertEquals(Channel.member(Coolcloud.LOCAL_USER), mid);
		// Channel 36 reads the key from platKey, and it is stored before the first payment.
		GlobalData.initData.putString("platKey", IAppPay.publicKey());
		IAppPay.answer(IAppPay.PAY_SUCCESS);
		assertEquals("Succeed|0", game.pay());
		IAppPay.answer(IAppPay.PAY_CANCEL);
		// Here a cancelled answer is reported as failure code 1, while channel 61 below reports
		// the same answer as cancellation code 2.
		assertEquals("支付失败|1", game.failedPay());
		new Coolcloud().getGameAssistApi(game.main).switchAccount();
		String changed = Game.unity("ChangeAccount");
		// The assistant's switch moves to LOCAL_USER with "-b" appended.
		assertEquals(Channel.member(Coolcloud.LOCAL_USER + "-b"), changed);
	}

	@Test
	public void yulongLogsInWithTheMoyoScreenAndPaysThroughYulong() throws Exception {
		Channel game = new Channel("61");
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		MoyoLoginActivity screen = Game.next(game.main, MoyoLoginActivity.class);
		ViewGroup form = (ViewGroup) screen.findViewById(android.R.id.content);
		// The form's first child holds the inputs: child 0 takes the user name, child 1 the
		// password, and child 3 submits the form.
		ViewGroup fields = (ViewGroup) form.getChildAt(0);
		((android.widget.EditText) fields.getChildAt(0)).setText("yulong");
		((android.widget.EditText) fields.getChildAt(1)).setText("pw");
		fields.getChildAt(3).performClick();
		String mid = Game.unityOnce("LoginSucceed");
		// The member id is the value stored in Servers.members under "moyo:" plus the name typed
		// in, which here gives "moyo:yulong".
		assertEquals(String.valueOf(Servers.members.get("moyo:yulong")), mid);
		// Channel 61 reads its key from appKey, not from platKey.
		GlobalData.initData.putString("appKey", IAppPay.publicKey());
		IAppPay.answer(IAppPay.PAY_SUCCESS);
		assertEquals("Succeed|0", game.pay());
		IAppPay.answer(IAppPay.PAY_CANCEL);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void serverMaintenanceOrRefusalEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("26");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
		game = new Channel("32");
		Servers.loginError = "登录失败";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

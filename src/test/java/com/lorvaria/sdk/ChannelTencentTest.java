/*
 * Runs channel "13" through the Channel helper: login, the -qq and -wx logins, currency pay,
 * shares, the update check and download progress. It also checks that a maintenance message ends
 * the login empty. Expected member ids come from Channel.member applied to WGPlatform.LOCAL_OPENID
 * plus a suffix for each login kind.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.lorvaria.Channel;
import com.lorvaria.Game;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.qqgamemi.QmiSdkApi;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class ChannelTencentTest {
	@Test
	public void qqLogsInAndPaysGameCurrency() throws Exception {
		Channel game = new Channel("13");
		String mid = game.login();
		assertEquals(Channel.member(WGPlatform.LOCAL_OPENID + "-qq"), mid);
		assertTrue(QmiSdkApi.shown);
		// answerPay sets the next pay result: 0 gives "Succeed|0" and 2 gives the cancel result
		// ending in "|2".
		UnipayPlugAPI.answerPay(0);
		assertEquals("Succeed|0", game.pay());
		UnipayPlugAPI.answerPay(2);
		assertEquals("支付取消|2", game.pay());
	}

	@Test
	public void weixinAndFastLoginAndSharesAndUpdateCheck() throws Exception {
		Channel game = new Channel("13");
		game.login();
		final String[] token = new String[1];
		// The listener gets a token whose part after the last "_" is the member id. Both
		// loginWeixin and loginFast map to the -wx account.
		GameSDK.getInstance().loginWeixin(game.main, (code, msg) -> token[0] = msg);
		Game.until(() -> token[0] != null);
		assertTrue(token[0].endsWith("_" + Channel.member(WGPlatform.LOCAL_OPENID + "-wx")));
		token[0] = null;
		GameSDK.getInstance().loginFast(game.main, (code, msg) -> token[0] = msg);
		Game.until(() -> token[0] != null);
		assertTrue(token[0].endsWith("_" + Channel.member(WGPlatform.LOCAL_OPENID + "-wx")));
		final int[] shared = { 0, 0 };
		GameSDK.getInstance().share("三国RUSH", "一起来玩", null, (code, msg) -> shared[0] = code);
		GameSDK.getInstance().share(null, null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), (code, msg) -> shared[1] = code);
		assertEquals(1, shared[0]);
		assertEquals(1, shared[1]);
		// The check's toast text starts with the number passed, so the test waits for the "2:"
		// prefix rather than whichever toast came earlier.
		WGPlatform.checkUpdate(2);
		Game.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("2:"));
		assertEquals("2: NO update package!", ShadowToast.getTextOfLatestToast());
		// A download at 30 of 120 shows in progressBar, and progressLayout becomes visible (0 is
		// View.VISIBLE).
		WGPlatform.downloadProgress(30, 120);
		Game.until(() -> SDKTencentChannel.getInstance().progressBar.getProgress() == 30);
		assertEquals(120, SDKTencentChannel.getInstance().progressBar.getMax());
		assertEquals(0, SDKTencentChannel.getInstance().progressLayout.getVisibility());
	}

	@Test
	public void serverMaintenanceEndsTheLoginEmpty() throws Exception {
		Channel game = new Channel("13");
		Servers.maintenance = "服务器维护中";
		game.main.CallFunctionNoReturn("SDKlogin", "start");
		// Maintenance shows a dialog, and pressing its positive button ends the login with an
		// empty payload.
		Game.press(android.content.DialogInterface.BUTTON_POSITIVE);
		assertEquals("", Game.unityOnce("LoginSucceed"));
	}
}

package com.lorvaria.moyosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.iapppay.sdk.main.IAppPay;
import com.lorvaria.Game;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.sgrush.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class MoyoChannelTest {
	private MainActivity main;

	private String logIn(String user, String pass, boolean register) throws Exception {
		main = Game.start("25");
		main.CallFunctionNoReturn("SDKlogin", "start");
		MoyoLoginActivity screen = Game.next(main, MoyoLoginActivity.class);
		screen.registerUserEdit.setText(user);
		screen.registerPassEdit.setText(pass);
		ViewGroup form = (ViewGroup) screen.registerUserEdit.getParent();
		form.getChildAt(register ? 3 : 2).performClick();
		return Game.unity("LoginSucceed");
	}

	@Test
	public void registeringLogsInAndUnityGetsTheMid() throws Exception {
		String mid = logIn("hero", "secret", true);
		assertEquals(String.valueOf(Servers.members.get("moyo:hero")), mid);
		assertEquals(mid, GlobalData.initData.getString("mid"));
	}

	@Test
	public void paidOrderIsCheckedOnTheServerAndReported() throws Exception {
		logIn("payer", "pw", true);
		IAppPay.answer(IAppPay.PAY_SUCCESS);
		GlobalData.initData.putString("appKey", IAppPay.publicKey());
		main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		assertEquals("Succeed|0", Game.unity("PaySucceed"));
		assertEquals(1, Servers.paidOrders.size());
	}

	@Test
	public void cancelledPayIsReportedAsCancel() throws Exception {
		logIn("quitter", "pw", true);
		IAppPay.answer(IAppPay.PAY_CANCEL);
		main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		assertEquals("支付取消|2", Game.unity("PaySucceed"));
	}

	@Test
	public void failedPayShowsTheDialogBeforeUnityHears() throws Exception {
		logIn("loser", "pw", true);
		IAppPay.answer(IAppPay.PAY_ERROR);
		main.CallFunctionNoReturn("smsPay", "1", "钻石", "600", "1", "10");
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("支付失败|1", Game.unity("PaySucceed"));
		assertTrue(Servers.paidOrders.isEmpty());
	}
}

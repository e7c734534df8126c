/*
 * Drives the login, activation-code, pay and exit flows of channel "25" through MainActivity,
 * calling it as Unity would, then checks what Unity receives and what Servers recorded. Each test
 * starts the game with Game.start. Login tests open MoyoLoginActivity with the SDKlogin call and
 * fill its register form. They then wait on Game.unity or Game.unityOnce for the message Unity
 * gets. Before each smsPay call, a pay test tells IAppPay which outcome to answer.
 */
package com.lorvaria.moyosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.iapppay.sdk.main.IAppPay;
import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.sdk.GameSDK;
import com.lorvaria.sgrush.MainActivity;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class MoyoChannelTest {
	private MainActivity main;

	/**
	 * Registers or logs in with the given account and returns the LoginSucceed payload. It also
	 * sets main, so the rest of the test keeps calling the same game screen.
	 */
	private String logIn(String user, String pass, boolean register) throws Exception {
		main = Game.start("25");
		main.CallFunctionNoReturn("SDKlogin", "start");
		MoyoLoginActivity screen = Game.next(main, MoyoLoginActivity.class);
		screen.registerUserEdit.setText(user);
		screen.registerPassEdit.setText(pass);
		ViewGroup form = (ViewGroup) screen.registerUserEdit.getParent();
		// Chooses the button by its position among the fields' parent's children: index 3
		// registers and index 2 logs in. If that child order changes, this clicks the wrong view.
		form.getChildAt(register ? 3 : 2).performClick();
		return Game.unityOnce("LoginSucceed");
	}

	@Test
	public void registeringLogsInAndUnityGetsTheMid() throws Exception {
		String mid = logIn("hero", "secret", true);
		// Unity receives the id that Servers stored under the channel-prefixed account
		// "moyo:hero", and GlobalData.initData holds that same id.
		assertEquals(String.valueOf(Servers.members.get("moyo:hero")), mid);
		assertEquals(mid, GlobalData.initData.getString("mid"));
	}

	@Test
	public void aRegisterReplyItCannotReadClosesTheProgress() throws Exception {
		main = Game.start("25");
		main.CallFunctionNoReturn("SDKlogin", "start");
		MoyoLoginActivity screen = Game.next(main, MoyoLoginActivity.class);
		// The handler gets a progress dialog that is already showing. The only thing checked is
		// that a reply holding just status 1 dismisses it.
		ProgressDialog dialog = ProgressDialog.show(screen, "", "登录中...");
		new RegisterResponseHandler(screen, dialog).jsonDataArrived(new JSONObject().put("status", 1));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void paidOrderIsCheckedOnTheServerAndReported() throws Exception {
		logIn("payer", "pw", true);
		// After IAppPay answers success and appKey holds IAppPay's public key, Unity gets
		// "Succeed|0" and Servers records exactly one paid order.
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
		// On a pay error a dialog comes first. Unity hears the failure ending in "|1" only after
		// the positive button is pressed, and no order is recorded.
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("支付失败|1", Game.unity("PaySucceed"));
		assertTrue(Servers.paidOrders.isEmpty());
	}

	/**
	 * Requires activation codes, with FREE1 free and USED1 already bound to member 99999, then
	 * registers "coder". It types the given code into the dialog that asks for one and returns the
	 * LoginSucceed payload, which is empty when the code is refused.
	 */
	private String activate(String code) throws Exception {
		main = Game.start("25");
		Servers.codeRequired = true;
		Servers.freeCodes.add("FREE1");
		Servers.boundCodes.put("USED1", "99999");
		main.CallFunctionNoReturn("SDKlogin", "start");
		MoyoLoginActivity screen = Game.next(main, MoyoLoginActivity.class);
		screen.registerUserEdit.setText("coder");
		screen.registerPassEdit.setText("pw");
		((ViewGroup) screen.registerUserEdit.getParent()).getChildAt(3).performClick();
		final EditText[] input = new EditText[1];
		// Polls until the latest dialog is a showing AlertDialog that contains a text field. The
		// one-element array lets the anonymous Callable hand that field out.
		Game.until(new Callable<Boolean>() {
			public Boolean call() {
				Dialog latest = ShadowDialog.getLatestDialog();
				if (latest instanceof AlertDialog && latest.isShowing()) {
					input[0] = firstEdit(latest.getWindow().getDecorView());
				}
				return input[0] != null;
			}
		});
		input[0].setText(code);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return Game.unityOnce("LoginSucceed");
	}

	/**
	 * Depth-first search in child order that returns the first EditText it meets, or null when the
	 * tree holds none.
	 */
	private static EditText firstEdit(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void freeActivationCodeCompletesTheLogin() throws Exception {
		String mid = activate("FREE1");
		assertEquals(String.valueOf(Servers.members.get("moyo:coder")), mid);
		// Accepting a free code binds it to the new member's id.
		assertEquals(mid, Servers.boundCodes.get("FREE1"));
	}

	@Test
	public void boundOrUnknownCodeFailsTheLogin() throws Exception {
		// Each refusal returns an empty payload, and the toast says which case it was: the code is
		// already bound, or it does not exist.
		assertEquals("", activate("USED1"));
		assertEquals("激活码已被绑定", ShadowToast.getTextOfLatestToast());
		assertEquals("", activate("NOPE"));
		assertEquals("不存在的激活码", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAsksFirstAndOnlyLeavesOnConfirm() throws Exception {
		main = Game.start("25");
		final int[] result = new int[1];
		OnMoyoProcessListener quit = new OnMoyoProcessListener() {
			public void callback(int code, String msg) {
				result[0] = code;
			}
		};
		// quit first asks through a dialog. The negative button makes the listener report 3; after
		// the positive button it reports 1.
		GameSDK.getInstance().quit(main, quit);
		Game.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, result[0]);
		GameSDK.getInstance().quit(main, quit);
		Game.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, result[0]);
	}
}

/*
 * Checks that the channel SDK callback adapters turn each reported failure into the single code 2
 * on the game's OnMoyoProcessListener. Failure results are fed straight into the adapters. The
 * shared list then shows both how many reports arrived and which codes they carried.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.sgrush.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the channel SDKs hand back when they fail: each failure reaches the game's listener once. */
@RunWith(RobolectricTestRunner.class)
public class SdkFailuresTest {
	/**
	 * Holds the codes the listener received, in order. JUnit 4 makes a new test instance for each
	 * test method, so every test starts with an empty list.
	 */
	private final List<Integer> told = new ArrayList<Integer>();
	private final OnMoyoProcessListener listener = new OnMoyoProcessListener() {
		public void callback(int code, String msg) {
			told.add(code);
		}
	};

	@Test
	public void aFailedSdkStartEndsTheLogin() throws Exception {
		MainActivity main = Game.start("25");
		// The failure codes -100 and -1 and the messages are passed in directly. Each adapter has
		// to map its own failure to 2, which gives [2, 2, 2].
		new UCInitCallback(SDKUCChannel.getInstance(), main, listener).callback(-100, "网络错误");
		new NdInitListener(NdToolBarManager.getInstance(), main, listener).onComplete(-1);
		new LoginResultAdapter(LoginManager.getInstance(), listener).onFailture(-1, "初始化失败");
		assertEquals(Arrays.asList(2, 2, 2), told);
	}

	@Test
	public void aLoginWithoutCredentialsEndsOnceWithoutAsking() throws Exception {
		MainActivity main = Game.start("25");
		// The listener is set on the field because the callback object gets only the channel and
		// not the listener.
		SDkLetvChannel.getInstance().loginListener = listener;
		new LetvOathCallback(SDkLetvChannel.getInstance()).onOathResult(null);
		LenovoChannel lenovo = LenovoChannel.getInstance();
		lenovo.context = main;
		lenovo.loginListener = listener;
		// handleMessage is called directly, so message 2 is handled at once on the test thread
		// rather than posted to the looper.
		lenovo.handler.handleMessage(lenovo.handler.obtainMessage(2));
		// Handling the message must not open a dialog that asks the user again.
		assertNull(ShadowDialog.getLatestDialog());
		new CMCCTokenListener(SDKCMCCChannel.getInstance()).onGetTokenComplete(null);
		// Three empty or failing results go in, and exactly two codes are expected out.
		assertEquals(Arrays.asList(2, 2), told);
	}
}

/*
 * Checks MainActivity's by-name bridge. The CallFunction* methods take a method name and string
 * arguments and return or apply the result. The tests see that result in return values, window
 * brightness, a toast and a dialog callback. An unknown name or a wrong argument count gives null,
 * 0 or false instead of a call.
 */
package com.lorvaria.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lorvaria.Game;
import com.lorvaria.sgrush.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	@Test
	public void unityCallsMethodsByNameWithConvertedArguments() throws Exception {
		MainActivity main = Game.start("25");
		// The expected value is the standard MD5 digest of "abc" in lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", main.CallFunctionReturnString("getMd5", "abc"));
		assertEquals(main.GetVersionCode(), main.CallFunctionReturnInt("GetVersionCode"));
		// The string "0.5" is converted to a float and shows up as the window's brightness.
		main.CallFunctionNoReturn("SetScreenBrightness", "0.5");
		assertEquals(0.5f, main.getWindow().getAttributes().screenBrightness, 0f);
		main.CallFunctionNoReturn("ShowHint", "你好");
		// The toast can appear after the call returns, so the test polls for it.
		Game.until(() -> "你好".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		// The last two arguments name the callbacks for the two buttons. Pressing the negative
		// button is expected to send "OnNo" with an empty message.
		main.CallFunctionNoReturn("MessageBoxTwo", "t", "m", "ok", "no", "OnOk", "OnNo");
		Game.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("", Game.unity("OnNo"));
	}

	@Test
	public void wrongNameOrArgumentCountCallsNothing() throws Exception {
		MainActivity main = Game.start("25");
		assertNull(main.CallFunctionReturnString("NoSuchMethod"));
		// getMd5 needs one argument, so calling it with none returns null rather than throwing.
		assertNull(main.CallFunctionReturnString("getMd5"));
		assertEquals(0, main.CallFunctionReturnInt("GetVersionCode", "extra"));
		// Asking for a bool from a method that returns a String gives false.
		assertTrue(!main.CallFunctionReturnBool("getMd5", "abc"));
	}
}

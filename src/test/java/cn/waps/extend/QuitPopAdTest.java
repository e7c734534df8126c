/*
 * Drives QuitPopAd's quit dialog under Robolectric on a real Activity. The tests click buttons in
 * the first row of its layout and check the dialog, whether the host finishes, and the plain
 * AlertDialog shown when AppConnect has no ads.
 */
package cn.waps.extend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.waps.AdInfo;
import cn.waps.AppConnect;

import com.lorvaria.Game;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuitPopAdTest {
	private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

	private ViewGroup layout(Dialog dialog) {
		// The dialog's own root view is the first child of the content frame.
		return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void adDialogOpensOffersOrExits() throws Exception {
		final Dialog first = QuitPopAd.getInstance().show(host);
		((ViewGroup) layout(first).getChildAt(0)).getChildAt(0).performClick();
		assertFalse(first.isShowing());
		// The next dialog may come only after looper work, so this waits until one other than
		// first is the latest.
		Game.until(() -> ShadowDialog.getLatestDialog() != first);
		assertEquals("积分墙", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(
				host.getResources().getIdentifier("alertTitle", "id", "android"))).getText()));
		Dialog dialog = QuitPopAd.getInstance().show(host);
		((ViewGroup) layout(dialog).getChildAt(0)).getChildAt(1).performClick();
		assertTrue(host.isFinishing());
	}

	@Test
	public void cancellingTheDialogKeepsTheGameAndClearsTheAd() throws Exception {
		Dialog dialog = QuitPopAd.getInstance().show(host);
		ViewGroup layout = layout(dialog);
		((ViewGroup) layout.getChildAt(0)).getChildAt(2).performClick();
		assertFalse(dialog.isShowing());
		// Clearing may follow the dismiss on the looper, so this waits for the layout to empty
		// before asserting.
		Game.until(() -> layout.getChildCount() == 0);
		assertEquals(0, layout.getChildCount());
		assertFalse(host.isFinishing());
	}

	@Test
	public void withoutAnAdItAsksPlainly() throws Exception {
		// Copies the shared static ad list so the finally block can restore it for later tests.
		List<AdInfo> served = new ArrayList<AdInfo>(AppConnect.ads);
		AppConnect.ads.clear();
		try {
			AlertDialog dialog = (AlertDialog) QuitPopAd.getInstance().show(host);
			Game.press(DialogInterface.BUTTON_POSITIVE);
			assertTrue(host.isFinishing());
		} finally {
			AppConnect.ads.addAll(served);
		}
	}
}

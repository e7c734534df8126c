/*
 * Exercises SelectorView and SectionView on a plain activity. Each view uses child 0 as a header
 * that toggles child 1, a list whose rows match the PaymentOptions entries by position. The tests
 * click or long-press rows and check options.selectedIndex, the list's visibility and the index
 * passed to the listener. They also check that removeItem keeps the selection on the same entry
 * when earlier entries are removed, and ignores an index that does not exist.
 */
package com.unionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unionpay.mobile.android.model.Option;
import com.unionpay.mobile.android.model.PaymentOptions;
import com.unionpay.mobile.android.nocard.views.listview.SectionView;
import com.unionpay.mobile.android.nocard.views.listview.SelectorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectorTest {
	private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * A one-element array lets the lambda and the anonymous listener write the reported index. -1
	 * means nothing has been reported yet.
	 */
	private final int[] reported = { -1 };

	/**
	 * Builds three entries, and each label goes into both selectorItems (second argument 0) and
	 * sectionItems (1). A fresh list is used each time, so the tests do not share selection state.
	 */
	private PaymentOptions options() {
		PaymentOptions options = new PaymentOptions();
		for (String label : new String[] { "储蓄卡", "信用卡", "其他" }) {
			options.selectorItems.add(new Option(label, 0));
			options.sectionItems.add(new Option(label, 1));
		}
		return options;
	}

	@Test
	public void selectorShowsTheChoiceAndReportsAClickOrALongPress() {
		PaymentOptions options = options();
		SelectorView selector = new SelectorView(host, options, index -> reported[0] = index);
		ViewGroup list = (ViewGroup) selector.getChildAt(1);
		// Clicking the header opens the list.
		selector.getChildAt(0).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		// Clicking the third row sets selectedIndex to 2, closes the list and reports 2.
		list.getChildAt(2).performClick();
		assertEquals(2, options.selectedIndex);
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(2, reported[0]);
		// A long press reports its row (1) in the same way as a click.
		list.getChildAt(1).performLongClick();
		assertEquals(1, reported[0]);
	}

	@Test
	public void removingOptionsKeepsTheSelectionOnItsEntryAndIgnoresUnknownOnes() {
		PaymentOptions options = options();
		SelectorView selector = new SelectorView(host, options, null);
		options.selectedIndex = 2;
		// Index 7 is beyond the three entries, so nothing is removed.
		selector.removeItem(7);
		assertEquals(3, options.selectorItems.size());
		// Removing entry 0 while entry 2 is selected moves selectedIndex to 1, so it still points
		// at the same label.
		selector.removeItem(0);
		assertEquals(1, options.selectedIndex);
		assertEquals("其他", options.selectorItems.get(options.selectedIndex).getLabel());
		// Removing the selected entry and then the last one leaves the list empty and
		// selectedIndex at -1.
		selector.removeItem(1);
		selector.removeItem(0);
		assertEquals(-1, options.selectedIndex);
	}

	@Test
	public void sectionTogglesItsListRestoresItsLabelAndReportsTheClickedItem() {
		final View[] toggled = new View[1];
		SectionView section = new SectionView(host, options(), new SectionView.SectionListener() {
			public void onListToggled(View view) {
				toggled[0] = view;
			}

			public void onItemSelected(int index) {
				reported[0] = index;
			}
		});
		// The first header click opens the list and passes the list view (child 1) to
		// onListToggled.
		section.getChildAt(0).performClick();
		assertEquals(section.getChildAt(1), toggled[0]);
		// The second click closes the list. The header's second child is again a TextView showing
		// the first label.
		section.getChildAt(0).performClick();
		assertTrue(((ViewGroup) section.getChildAt(0)).getChildAt(1) instanceof TextView);
		assertEquals("储蓄卡", ((TextView) ((ViewGroup) section.getChildAt(0)).getChildAt(1)).getText().toString());
		// Reopens the list so that the third row can be clicked, which reports 2.
		section.getChildAt(0).performClick();
		((ViewGroup) section.getChildAt(1)).getChildAt(2).performClick();
		assertEquals(2, reported[0]);
	}
}

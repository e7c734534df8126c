/*
 * Checks several library pieces under Robolectric: ObjectPool sizing, argument checks and bduss
 * parsing through a counting PoolHelper, and CacheHelper's empty lookups. It also tests
 * WalletLoginSession's cancel and success paths through LoginActivity.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.baidu.adp.lib.cache.CacheHelper;
import com.baidu.adp.lib.pool.ObjectPool;
import com.baidu.adp.lib.pool.PoolHelper;
import com.baidu.android.pay.login.LoginListener;
import com.baidu.android.pay.login.WalletLoginSession;
import com.baidu.android.pay.ui.LoginActivity;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	private final List<Object> destroyed = new ArrayList<Object>();
	private int made;

	private final PoolHelper helper = new PoolHelper() {
		public Object create() {
			// made counts create calls, so each object is named by its creation order, "object 1",
			// "object 2" and so on.
			return "object " + (++made);
		}

		public Object activate(Object o) {
			return o;
		}

		public Object passivate(Object o) {
			return o;
		}

		public void destroy(Object o) {
			destroyed.add(o);
		}
	};

	@Test
	public void poolKeepsItsMinimumReadyAndDestroysPastItsMaximum() {
		// Construction alone creates one ready object, so made is 1 before any acquire.
		ObjectPool pool = new ObjectPool(helper, 2, 1);
		assertEquals(1, made);
		Object first = pool.acquire();
		assertEquals("object 1", first);
		assertEquals(2, made);
		Object second = pool.acquire();
		Object third = pool.acquire();
		pool.release(first);
		pool.release(second);
		pool.release(third);
		// One ready object plus the first returned fill the two places; the other two are destroyed.
		assertEquals(java.util.Arrays.asList(second, third), destroyed);
		// Acquires gave objects 1, 2 and 3 while making 2, 3 and 4 ready in turn. Object 4 is left
		// ready, so it comes out before the returned first.
		assertEquals("object 4", pool.acquire());
		assertSame(first, pool.acquire());
	}

	@Test
	public void poolRefusesMissingHelperOrBadSizes() {
		// Both 0/0 and a minimum of -1 must throw InvalidParameterException; the AssertionError is
		// not caught by that catch.
		for (int[] sizes : new int[][] { { 0, 0 }, { 1, -1 } }) {
			try {
				new ObjectPool(helper, sizes[0], sizes[1]);
				throw new AssertionError("accepted " + sizes[0] + "/" + sizes[1]);
			} catch (InvalidParameterException expected) {
			}
		}
		try {
			new ObjectPool(null, 1, 0);
			throw new AssertionError("accepted no helper");
		} catch (InvalidParameterException expected) {
		}
		// In "bd|tok|x" the token is the part between the bars.
		assertEquals("tok", ObjectPool.parseBduss("bd|tok|x").token);
		assertNull(ObjectPool.parseBduss(null));
	}

	@Test
	public void cacheFindsNothing() {
		assertNull(CacheHelper.find("key", 1));
		assertNull(CacheHelper.findWithListener("key", 1, null, null));
	}

	@Test
	public void walletLoginSetsTheCookieAndTellsTheListener() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// Clears cookies so an earlier cookie cannot start the session logged in.
		CookieManager.getInstance().removeAllCookies(null);
		WalletLoginSession session = new WalletLoginSession(host);
		assertFalse(session.isLoggedIn());
		final String[] told = new String[1];
		session.setListener(new LoginListener() {
			public void onSuccess(int code, String token) {
				told[0] = "ok " + token;
			}

			public void onFailure(int code, String message) {
				told[0] = "failed " + message;
			}
		});
		// Back on the login screen reports failure with message "cancel".
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		screen.onBackPressed();
		assertEquals("failed cancel", told[0]);
		assertFalse(session.isLoggedIn());
		// Clicking the fresh screen's first content view logs in; the listener gets the session's
		// token and user type 0.
		screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(session.isLoggedIn());
		assertEquals("ok " + session.getToken(), told[0]);
		assertEquals(0, session.getUserType());
	}
}

/*
 * Runs each library piece once and prints what it got, with no assertions. Each test passes unless
 * something throws. The pieces are ObjectPool lending and returning, CacheHelper.find, a
 * WalletLoginSession login through LoginActivity, a SelectorView selection, QuitPopAd's dialog and
 * InitData.test().
 */
package examples;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.CookieManager;

import cn.waps.extend.QuitPopAd;

import com.baidu.adp.lib.cache.CacheHelper;
import com.baidu.adp.lib.pool.ObjectPool;
import com.baidu.adp.lib.pool.PoolHelper;
import com.baidu.android.pay.login.LoginListener;
import com.baidu.android.pay.login.WalletLoginSession;
import com.baidu.android.pay.ui.LoginActivity;
import com.lorvaria.platform.InitData;
import com.unionpay.mobile.android.model.Option;
import com.unionpay.mobile.android.model.PaymentOptions;
import com.unionpay.mobile.android.nocard.views.listview.SelectorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * One short example for each library piece of the first commit; each prints what it got.
 * Run: mvn -B -q test -Dtest=Examples
 */
@RunWith(RobolectricTestRunner.class)
public class Examples {
	@Test
	public void objectPool() {
		// Counts create() calls, through an array so the anonymous helper can change it.
		final int[] made = new int[1];
		// The two acquires with pool arguments 1 and 1 show, through made, how many objects had to
		// be created.
		ObjectPool pool = new ObjectPool(new PoolHelper() {
			public Object create() {
				return new StringBuilder("buffer " + (++made[0]));
			}

			public Object activate(Object o) {
				return o;
			}

			public Object passivate(Object o) {
				((StringBuilder) o).setLength(8);
				return o;
			}

			public void destroy(Object o) {
				System.out.println("pool destroyed " + o);
			}
		}, 1, 1);
		Object a = pool.acquire();
		Object b = pool.acquire();
		System.out.println("pool lent " + a + " and " + b + ", made " + made[0]);
		// Both objects go back. Whether destroy() prints depends on how many the pool keeps.
		pool.release(a);
		pool.release(b);
	}

	@Test
	public void cacheHelper() {
		System.out.println("cache find(\"key\", 1) = " + CacheHelper.find("key", 1));
	}

	@Test
	public void walletLogin() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// Cookies are cleared first, so no cookie from earlier carries over into the session.
		CookieManager.getInstance().removeAllCookies(null);
		final WalletLoginSession session = new WalletLoginSession(host);
		System.out.println("wallet logged in before: " + session.isLoggedIn());
		session.setListener(new LoginListener() {
			public void onSuccess(int code, String token) {
				System.out.println("wallet login succeeded, logged in now: " + session.isLoggedIn()
						+ ", token " + session.getToken());
			}

			public void onFailure(int code, String message) {
				System.out.println("wallet login failed: " + message);
			}
		});
		// The Intent the session started from host is replayed into a real LoginActivity. The
		// screen's first content view is then clicked to finish the login.
		Intent started = Shadows.shadowOf(host).getNextStartedActivity();
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
		((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
	}

	@Test
	public void paymentSelector() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		PaymentOptions options = new PaymentOptions();
		options.selectorItems.add(new Option("储蓄卡", 0));
		options.selectorItems.add(new Option("信用卡", 0));
		options.selectorItems.add(new Option("其他", 1));
		SelectorView selector = new SelectorView(host, options, new SelectorView.SelectorListener() {
			public void onItemSelected(int index) {
				System.out.println("selector reported option " + index);
			}
		});
		// Attaches the selector to the window before it is driven.
		host.setContentView(selector);
		// Opens the list in the same way a header click does.
		selector.onHeaderClick();
		android.view.ViewGroup list = (android.view.ViewGroup) selector.getChildAt(1);
		list.getChildAt(1).performClick();
		list.getChildAt(2).performLongClick();
		// Prints which entry ended up selected after a click on row 1 and a long press on row 2.
		System.out.println("selected option " + options.selectedIndex + ": " + options.selectorItems.get(options.selectedIndex).getLabel());
	}

	@Test
	public void quitDialog() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog dialog = QuitPopAd.getInstance().show(host);
		System.out.println("quit dialog showing: " + dialog.isShowing());
		dialog.cancel();
		// Shows whether the dialog closed and whether cancelling it left the host activity
		// running.
		System.out.println("after cancel showing: " + dialog.isShowing() + ", game still open: " + !host.isFinishing());
	}

	@Test
	public void channelConfig() {
		InitData.test();
	}
}

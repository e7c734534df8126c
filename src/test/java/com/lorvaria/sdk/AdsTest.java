/*
 * Calls MainActivity's ShowAdvertise, GetAdPoints and ChangeAdPoints on channel "25" as Unity
 * does. It checks the dialogs, banner, app wall and point totals that follow, all fed from
 * AppConnect.ads. Some tests clear that shared list, so each test restores it afterwards. Other
 * tests switch features off through flags in GlobalData.initData.
 */
package com.lorvaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AdInfo;
import cn.waps.AppConnect;
import cn.waps.extend.AppWall;

import com.lorvaria.Game;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.sgrush.MainActivity;
import com.lorvaria.sgrush.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * JUnit builds a new instance for each test, so this copy holds the ad list as that test found
	 * it, and serveAgain puts it back after the test.
	 */
	private final List<AdInfo> served = new ArrayList<AdInfo>(AppConnect.ads);

	@After
	public void serveAgain() {
		AppConnect.ads.clear();
		AppConnect.ads.addAll(served);
	}

	/**
	 * Waits until a dialog exists, then reads the title through its ShadowAlertDialog. Because it
	 * reads the latest dialog, each call sees the newest one.
	 */
	private static String shownTitle() throws Exception {
		Game.until(() -> ShadowDialog.getLatestDialog() != null);
		return String.valueOf(((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(ShadowDialog.getLatestDialog())).getTitle());
	}

	@Test
	public void eachAdvertiseNumberShowsItsAd() throws Exception {
		MainActivity main = Game.start("25");
		// Numbers 1, 3 and 5 open dialogs with fixed titles. Number 8 titles its dialog with the
		// first ad's name. Number 2 builds popLayout, whose first child's text starts with that
		// same name.
		main.CallFunctionNoReturn("ShowAdvertise", "1");
		assertEquals("积分墙", shownTitle());
		main.CallFunctionNoReturn("ShowAdvertise", "3");
		assertEquals("精品推荐", shownTitle());
		main.CallFunctionNoReturn("ShowAdvertise", "5");
		assertEquals("游戏推荐", shownTitle());
		main.CallFunctionNoReturn("ShowAdvertise", "8");
		assertEquals(AppConnect.ads.get(0).getAdName(), shownTitle());
		main.CallFunctionNoReturn("ShowAdvertise", "2");
		Game.until(() -> AppOfferSDK.getInstance().popLayout != null);
		TextView banner = (TextView) AppOfferSDK.getInstance().popLayout.getChildAt(0);
		assertTrue(banner.getText().toString().startsWith(AppConnect.ads.get(0).getAdName()));
	}

	@Test
	public void appWallListsTheAdsOrSaysItCannot() throws Exception {
		MainActivity main = Game.start("25");
		main.CallFunctionNoReturn("ShowAdvertise", "7");
		AppWall wall = Game.next(main, AppWall.class);
		// The wall's list is the first child of the content view. Its adapter is set later, so the
		// test waits for it before counting rows.
		Game.until(() -> ((ListView) ((android.view.ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0)).getAdapter() != null);
		ListView ads = (ListView) ((android.view.ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(AppConnect.ads.size(), ads.getAdapter().getCount());
		AppConnect.ads.clear();
		// When there are no ads, a newly built AppWall finishes itself and shows the toast asking
		// the user to check the network.
		AppWall empty = Robolectric.buildActivity(AppWall.class).setup().get();
		Game.until(() -> empty.isFinishing());
		assertEquals("数据获取失败,请检查网络重新加载", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pointsAreAwardedSpentAndReadBackOnTheNextCall() throws Exception {
		MainActivity main = Game.start("25");
		// The points reply arrives later, so the test waits for adPoints to leave "-1" before
		// reading the starting total.
		main.CallFunctionReturnString("GetAdPoints");
		Game.until(() -> !"-1".equals(MainActivity.adPoints));
		int before = Integer.parseInt(MainActivity.adPoints);
		// Awarding 30 and then spending 20 leaves before + 10; for example, 100 becomes 130 and
		// then 110.
		main.CallFunctionNoReturn("ChangeAdPoints", "30");
		Game.until(() -> "奖励成功".equals(ShadowToast.getTextOfLatestToast()));
		// The points listener is the SDK's latest caller's, so earlier screens' results may be queued.
		com.unity3d.player.UnityPlayer.messages.clear();
		main.CallFunctionNoReturn("ChangeAdPoints", "-20");
		assertEquals("Succeed|0", Game.unity("PaySucceed"));
		main.CallFunctionReturnString("GetAdPoints");
		Game.until(() -> MainActivity.adPoints.equals(String.valueOf(before + 10)));
		// Once the reply has come back, GetAdPoints returns the stored adPoints directly.
		assertEquals(String.valueOf(before + 10), main.CallFunctionReturnString("GetAdPoints"));
		Game.until(() -> true);
		// The spend is one point more than the before + 10 held, so the exchange fails and Unity
		// gets the result ending in "|1".
		main.CallFunctionNoReturn("ChangeAdPoints", "-" + (before + 11));
		assertEquals("兑换失败|1", Game.unity("PaySucceed"));
	}

	@Test
	public void withoutAdsOrWithAFeatureOffCallsReportNotInitialised() throws Exception {
		MainActivity main = Game.start("25");
		final int[] code = new int[1];
		OnMoyoProcessListener listener = new OnMoyoProcessListener() {
			public void callback(int c, String msg) {
				code[0] = c;
			}
		};
		// With isMiniAd false, showMiniAd reports 2. With isAllowAd false, a newly initialised
		// AppOfferSDK's showOffers also reports 2.
		GlobalData.initData.putBoolean("isMiniAd", false);
		AppOfferSDK.getInstance().showMiniAd(main, listener);
		assertEquals(2, code[0]);
		GlobalData.initData.putBoolean("isAllowAd", false);
		AppOfferSDK off = new AppOfferSDK();
		off.initSDK(main, R.id.AdLinearLayout, R.id.AdLinearLayout, listener);
		code[0] = 0;
		off.showOffers(main, listener);
		assertEquals(2, code[0]);
	}

	@Test
	public void slidingDrawerWallIsAddedWhenAsked() throws Exception {
		MainActivity main = Game.start("25");
		// isSlidingDrawerAd is set before initSDK, so initSDK adds a drawer to main's layout. The
		// test finds it by its resource name, and once opened its handle must have a background.
		GlobalData.initData.putBoolean("isSlidingDrawerAd", true);
		new AppOfferSDK().initSDK(main, R.id.AdLinearLayout, R.id.AdLinearLayout, null);
		android.widget.SlidingDrawer drawer = (android.widget.SlidingDrawer) main.findViewById(
				main.getResources().getIdentifier("slide_drawer", "id", main.getPackageName()));
		assertNotNull(drawer);
		drawer.open();
		assertNotNull(drawer.getHandle().getBackground());
	}
}

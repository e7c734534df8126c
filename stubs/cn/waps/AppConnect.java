package cn.waps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Waps ad service: it keeps a points balance (award adds, spend takes and
 * refuses more than the balance), serves its own few ads as dialogs and banner text, and reports
 * no-data through the listeners when it has none.
 */
public class AppConnect {
	public static final String CURRENCY = "金币";
	/** The ads it serves; empty means no data. */
	public static final List<AdInfo> ads = new ArrayList<AdInfo>();
	static {
		ads.add(new AdInfo("1", "三国RUSH", "策略塔防"));
		ads.add(new AdInfo("2", "消消乐", "休闲益智"));
		ads.add(new AdInfo("3", "赛车王", "竞速"));
	}
	private static AppConnect instance;
	private static int points;
	private AppListener bannerNoData;
	private AppListener popNoData;
	private AppListener offersClose;

	public static AppConnect getInstance(String appId, String pid, Context context) {
		instance = new AppConnect();
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void initAdInfo() {
	}

	public void initPopAd(Context context) {
	}

	public void initFunAd(Context context) {
	}

	public void initUninstallAd(Context context) {
	}

	public void close() {
	}

	public void setBannerAdNoDataListener(AppListener listener) {
		bannerNoData = listener;
	}

	public void setPopAdNoDataListener(AppListener listener) {
		popNoData = listener;
	}

	public void setOffersCloseListener(AppListener listener) {
		offersClose = listener;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public void awardPoints(int amount, UpdatePointsNotifier notifier) {
		points += amount;
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount > points) {
			notifier.getUpdatePointsFailed("积分不足");
			return;
		}
		points -= amount;
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public AdInfo getAdInfo() {
		return ads.isEmpty() ? null : ads.get(0);
	}

	public List<AdInfo> getAdInfoList() {
		return new ArrayList<AdInfo>(ads);
	}

	public boolean hasPopAd(Context context) {
		if (ads.isEmpty() && popNoData != null) {
			popNoData.onPopNoData();
		}
		return !ads.isEmpty();
	}

	public void showPopAd(Context context) {
		showList(context, "精品推荐", ads.subList(0, 1));
	}

	public void showOffers(Context context) {
		showList(context, "积分墙", ads);
	}

	public void showAppOffers(Context context) {
		showList(context, "应用推荐", ads);
	}

	public void showGameOffers(Context context) {
		showList(context, "游戏推荐", ads);
	}

	public void showShareOffers(Context context) {
		showList(context, "分享推荐", ads);
	}

	public void showMore(Context context) {
		showList(context, "更多", ads);
	}

	public void showMore(Context context, String appId) {
		showList(context, "推荐 " + appId, ads);
	}

	public void showBannerAd(Context context, LinearLayout layout) {
		showMiniAd(context, layout, 0);
	}

	public void showMiniAd(Context context, LinearLayout layout, int seconds) {
		if (ads.isEmpty()) {
			if (bannerNoData != null) {
				bannerNoData.onBannerNoData();
			}
			return;
		}
		TextView banner = new TextView(context);
		banner.setText(ads.get(0).getAdName() + " - " + ads.get(0).getAdText());
		layout.addView(banner);
	}

	private void showList(Context context, String title, List<AdInfo> list) {
		String[] names = new String[list.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = list.get(i).getAdName() + " (" + list.get(i).getAdText() + ")";
		}
		new AlertDialog.Builder(context).setTitle(title).setItems(names, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						if (offersClose != null) {
							offersClose.onOffersClose();
						}
					}
				}).show();
	}
}

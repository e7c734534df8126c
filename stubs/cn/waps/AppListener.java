package cn.waps;

/** Stand-in for the Waps ad SDK's event listener: a subclass overrides the events it takes. */
public class AppListener {
	public void onBannerNoData() {
	}

	public void onPopNoData() {
	}

	public void onOffersClose() {
	}
}

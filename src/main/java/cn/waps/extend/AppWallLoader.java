package cn.waps.extend;

import android.content.Context;
import android.widget.ListView;

import cn.waps.AppConnect;

import java.util.List;

/**
 * Fetches the ads off the UI thread, then fills the wall's list or reports that it can't.
 */
final class AppWallLoader extends Thread {
	final AppWall wall;
	final Context context;
	final ListView listView;
	List ads;

	AppWallLoader(AppWall wall, ListView listView) {
		this.wall = wall;
		this.context = wall;
		this.listView = listView;
	}

	@Override
	public void run() {
		// This fetch runs on the loader's own thread, so the UI thread stays free while it waits.
		ads = AppConnect.getInstance(context).getAdInfoList();
		// An empty list counts as a failure too, so the adapter is only set when there is at least
		// one ad.
		wall.runOnUiThread(ads == null || ads.isEmpty() ? new LoadFailedToast(this) : new SetAdapterTask(this));
	}
}

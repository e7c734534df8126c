package cn.waps.extend;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * The app wall screen: the ad service's ads in a list, loaded by AppWallLoader.
 */
public class AppWall extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("应用墙");
		ListView listView = new ListView(this);
		setContentView(listView);
		// The list stays empty until the loader hands its result back to the UI thread.
		new AppWallLoader(this, listView).start();
	}
}

/*
 * Inflates the app's slide_wall layout, which is looked up by name at run time. Fills its list
 * with one row per ad name from the ad service, and returns the view for the caller to place.
 */
package cn.waps.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import cn.waps.AdInfo;
import cn.waps.AppConnect;

import java.util.ArrayList;
import java.util.List;

/**
 * The sliding-drawer wall: a handle at the screen's edge that opens the list of ads.
 */
public class SlideWall {
	private static SlideWall instance;

	public static SlideWall getInstance() {
		if (instance == null) {
			instance = new SlideWall();
		}
		return instance;
	}

	public View getView(Context context) {
		String pkg = context.getPackageName();
		// Resources are found by name in the host package through getIdentifier, so the layout,
		// the ids slide_drawer, slide_handle and slide_content, and the color slide_open must
		// exist in the app; a missing name yields id 0.
		View view = LayoutInflater.from(context).inflate(
				context.getResources().getIdentifier("slide_wall", "layout", pkg), null);
		SlidingDrawer drawer = (SlidingDrawer) view.findViewById(context.getResources().getIdentifier("slide_drawer", "id", pkg));
		TextView handle = (TextView) view.findViewById(context.getResources().getIdentifier("slide_handle", "id", pkg));
		ListView content = (ListView) view.findViewById(context.getResources().getIdentifier("slide_content", "id", pkg));
		List<String> names = new ArrayList<String>();
		for (AdInfo ad : AppConnect.getInstance(context).getAdInfoList()) {
			names.add(ad.getAdName());
		}
		content.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
		// When the drawer opens, the listener gets the handle view and the slide_open color id.
		drawer.setOnDrawerOpenListener(new DrawerBackgroundListener(this, handle,
				context.getResources().getIdentifier("slide_open", "color", pkg)));
		return view;
	}
}

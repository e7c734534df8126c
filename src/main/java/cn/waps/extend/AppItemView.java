/*
 * Builds one list row per ad: a horizontal layout holding a label with the ad's name and text, and
 * a button whose click opens AppDetail's dialog for the same ad that the listener captured.
 */
package cn.waps.extend;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.waps.AdInfo;

/**
 * One row of the app wall: the ad's name and text, and a button that opens its detail.
 */
public class AppItemView {
	private static AppItemView instance;

	public static AppItemView getInstance() {
		if (instance == null) {
			instance = new AppItemView();
		}
		return instance;
	}

	public View getAdapterView(final Context context, final AdInfo adInfo, int width, int height) {
		LinearLayout row = new LinearLayout(context);
		TextView name = new TextView(context);
		name.setText(adInfo.getAdName() + "  " + adInfo.getAdText());
		Button open = new Button(context);
		open.setText("详情");
		open.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AppDetail.getInstanct().showAdDetail(context, adInfo);
			}
		});
		// Width 0 with weight 1 gives the label all the space the button leaves, so the button
		// keeps its natural size at the row's end.
		row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		row.addView(open);
		return row;
	}
}

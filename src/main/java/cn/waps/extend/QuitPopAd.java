/*
 * Builds and shows a new quit dialog on each call to show, then returns it. Whether the ad service
 * reports a pop ad decides the form, and the screen orientation decides which listener classes are
 * attached. With no ad it is an AlertDialog with exit and cancel buttons. With an ad it is a plain
 * Dialog holding a column of the ad label, an exit button and a cancel button, wrapped in a
 * RelativeLayout. In both forms a cancel listener tied to that layout is set before the dialog is
 * shown.
 */
package cn.waps.extend;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.waps.AdInfo;
import cn.waps.AppConnect;

/**
 * The quit dialog: with an ad to show, the ad (which opens the offers), exit and cancel; without
 * one, a plain exit-or-cancel question. Portrait and landscape each have their own listeners.
 */
public class QuitPopAd {
	private static QuitPopAd instance;

	public static QuitPopAd getInstance() {
		if (instance == null) {
			instance = new QuitPopAd();
		}
		return instance;
	}

	public Dialog show(Context context) {
		boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		RelativeLayout layout = new RelativeLayout(context);
		// getAdInfo is asked only when hasPopAd is true, so ad stays null when there is nothing to
		// show, and the null check below then picks the plain question.
		AdInfo ad = AppConnect.getInstance(context).hasPopAd(context) ? AppConnect.getInstance(context).getAdInfo() : null;
		Dialog dialog;
		if (ad == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("退出").setMessage("确定要退出吗？");
			if (landscape) {
				builder.setPositiveButton("退出", new QuitDialogExitListener(this, context))
						.setNegativeButton("取消", new DialogDismissListener(this));
			} else {
				builder.setPositiveButton("退出", new ExitActivityListener(this, context))
						.setNegativeButton("取消", new DialogCancelListener(this));
			}
			dialog = builder.create();
		} else {
			dialog = new Dialog(context);
			dialog.setTitle("退出");
			LinearLayout column = new LinearLayout(context);
			column.setOrientation(LinearLayout.VERTICAL);
			TextView adView = new TextView(context);
			adView.setText(ad.getAdName() + " - " + ad.getAdText());
			Button exit = new Button(context);
			exit.setText("退出");
			Button cancel = new Button(context);
			cancel.setText("取消");
			if (landscape) {
				adView.setOnClickListener(new OffersAndCancelListener(this, context, dialog));
				exit.setOnClickListener(new CancelAndFinishListener(this, dialog, context));
				cancel.setOnClickListener(new DialogCloseListener(this, dialog));
			} else {
				adView.setOnClickListener(new OpenOffersListener(this, context, dialog));
				exit.setOnClickListener(new CancelAndExitListener(this, dialog, context));
				cancel.setOnClickListener(new DialogCancelClickListener(this, dialog));
			}
			column.addView(adView);
			column.addView(exit);
			column.addView(cancel);
			layout.addView(column);
			dialog.setContentView(layout);
		}
		// Set after both branches, so a cancel of either form reaches a listener that gets the
		// layout; the orientation decides which class that is.
		dialog.setOnCancelListener(landscape ? new LayoutClearOnCancelListener(this, layout) : new LayoutClearListener(this, layout));
		dialog.show();
		return dialog;
	}
}

/*
 * When a dialog is cancelled, removes every child view from the held layout so the content placed
 * in it is dropped.
 */
package cn.waps.extend;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

final class LayoutClearListener
  implements DialogInterface.OnCancelListener
{
  final QuitPopAd quitPopAd;
  private final RelativeLayout layout;

  LayoutClearListener(QuitPopAd quitPopAd, RelativeLayout layout)
  {
    this.quitPopAd = quitPopAd;
    this.layout = layout;
  }

  public final void onCancel(DialogInterface dialog)
  {
    // Runs on any cancel, whether from a button, back press or outside touch.
    this.layout.removeAllViews();
  }
}

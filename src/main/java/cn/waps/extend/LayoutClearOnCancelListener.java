/*
 * Cancel listener that empties the held layout of all its child views once the dialog it is
 * attached to is cancelled.
 */
package cn.waps.extend;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

final class LayoutClearOnCancelListener
  implements DialogInterface.OnCancelListener
{
  final QuitPopAd quitPopAd;
  private final RelativeLayout layout;

  LayoutClearOnCancelListener(QuitPopAd quitPopAd, RelativeLayout layout)
  {
    this.quitPopAd = quitPopAd;
    this.layout = layout;
  }

  public final void onCancel(DialogInterface dialog)
  {
    // Fires for every kind of cancel, not only button clicks.
    this.layout.removeAllViews();
  }
}

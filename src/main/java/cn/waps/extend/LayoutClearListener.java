package cn.waps.extend;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

final class LayoutClearListener
  implements DialogInterface.OnCancelListener
{
  final QuitPopAd quitPopAd;
  private final RelativeLayout layout;

  LayoutClearListener(QuitPopAd paramQuitPopAd, RelativeLayout paramRelativeLayout)
  {
    this.quitPopAd = paramQuitPopAd;
    this.layout = paramRelativeLayout;
  }

  /**
   * Empties the layout whenever the dialog is cancelled, including by the back key.
   */
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    this.layout.removeAllViews();
  }
}

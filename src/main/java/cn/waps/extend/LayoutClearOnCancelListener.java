package cn.waps.extend;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

final class LayoutClearOnCancelListener
  implements DialogInterface.OnCancelListener
{
  final QuitPopAd quitPopAd;
  private final RelativeLayout layout;

  LayoutClearOnCancelListener(QuitPopAd paramQuitPopAd, RelativeLayout paramRelativeLayout)
  {
    this.quitPopAd = paramQuitPopAd;
    this.layout = paramRelativeLayout;
  }

  /**
   * Clears the layout on every cancel, whether from a button or the back key.
   */
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    this.layout.removeAllViews();
  }
}

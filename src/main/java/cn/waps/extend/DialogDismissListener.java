package cn.waps.extend;

import android.content.DialogInterface;

final class DialogDismissListener
  implements DialogInterface.OnClickListener
{
  final QuitPopAd quitPopAd;

  DialogDismissListener(QuitPopAd paramQuitPopAd)
  {
    this.quitPopAd = paramQuitPopAd;
  }

  /**
   * Cancelling rather than dismissing also fires the dialog's OnCancelListener.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}

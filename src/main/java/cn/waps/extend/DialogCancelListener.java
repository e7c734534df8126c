package cn.waps.extend;

import android.content.DialogInterface;

final class DialogCancelListener
  implements DialogInterface.OnClickListener
{
  final QuitPopAd quitPopAd;

  DialogCancelListener(QuitPopAd paramQuitPopAd)
  {
    this.quitPopAd = paramQuitPopAd;
  }

  /**
   * Cancelling also fires any OnCancelListener, and the dialog must not be null.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}

package cn.waps.extend;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

final class QuitDialogExitListener
  implements DialogInterface.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Context context;

  QuitDialogExitListener(QuitPopAd paramQuitPopAd, Context paramContext)
  {
    this.quitPopAd = paramQuitPopAd;
    this.context = paramContext;
  }

  /**
   * Cancels the dialog if there is one, then finishes the host. context must be an Activity.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (paramDialogInterface != null)
      paramDialogInterface.cancel();
    ((Activity)this.context).finish();
  }
}

/*
 * Dialog button handler that cancels the dialog and then finishes the Activity the listener was
 * built with.
 */
package cn.waps.extend;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

final class ExitActivityListener
  implements DialogInterface.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Context context;

  ExitActivityListener(QuitPopAd quitPopAd, Context context)
  {
    this.quitPopAd = quitPopAd;
    this.context = context;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // The dialog is cancelled before finishing so its cancel listeners still run; the context must
    // be an Activity.
    if (dialog != null)
      dialog.cancel();
    ((Activity)this.context).finish();
  }
}

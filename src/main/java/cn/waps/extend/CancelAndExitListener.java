/*
 * Click handler that cancels the held dialog, if there is one, and then finishes the screen it was
 * built with.
 */
package cn.waps.extend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class CancelAndExitListener
  implements View.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Context context;
  private final Dialog dialog;

  CancelAndExitListener(QuitPopAd quitPopAd, Dialog dialog, Context context)
  {
    this.quitPopAd = quitPopAd;
    this.dialog = dialog;
    this.context = context;
  }

  public final void onClick(View view)
  {
    // The cast requires the context to be an Activity; a null dialog is skipped so the finish
    // still runs.
    if (this.dialog != null)
      this.dialog.cancel();
    ((Activity)this.context).finish();
  }
}

/*
 * Click handler that closes its dialog, when present, and then ends the hosting Activity.
 */
package cn.waps.extend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class CancelAndFinishListener
  implements View.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Context context;
  private final Dialog dialog;

  CancelAndFinishListener(QuitPopAd quitPopAd, Dialog dialog, Context context)
  {
    this.quitPopAd = quitPopAd;
    this.dialog = dialog;
    this.context = context;
  }

  public final void onClick(View view)
  {
    // Cancelling first lets the dialog's cancel listeners run before the Activity finishes; the
    // context must be an Activity or the cast throws.
    if (this.dialog != null)
      this.dialog.cancel();
    ((Activity)this.context).finish();
  }
}

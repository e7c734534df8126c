/*
 * Click handler that closes its dialog by cancelling it.
 */
package cn.waps.extend;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener
  implements View.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Dialog dialog;

  DialogCloseListener(QuitPopAd quitPopAd, Dialog dialog)
  {
    this.quitPopAd = quitPopAd;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    // Cancel rather than dismiss, so any OnCancelListener on the dialog also fires.
    this.dialog.cancel();
  }
}

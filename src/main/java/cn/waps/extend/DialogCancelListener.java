/*
 * Dialog button handler that cancels whichever dialog delivered the click, ignoring which button
 * it was.
 */
package cn.waps.extend;

import android.content.DialogInterface;

final class DialogCancelListener
  implements DialogInterface.OnClickListener
{
  final QuitPopAd quitPopAd;

  DialogCancelListener(QuitPopAd quitPopAd)
  {
    this.quitPopAd = quitPopAd;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}

/*
 * Dialog button handler that closes the clicked dialog through cancel, which also fires any
 * attached cancel listener before the dialog goes away.
 */
package cn.waps.extend;

import android.content.DialogInterface;

final class DialogDismissListener
  implements DialogInterface.OnClickListener
{
  final QuitPopAd quitPopAd;

  DialogDismissListener(QuitPopAd quitPopAd)
  {
    this.quitPopAd = quitPopAd;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}

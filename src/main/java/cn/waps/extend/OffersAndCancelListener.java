/*
 * Click handler that opens the offers screen through the AppConnect singleton and then cancels the
 * dialog it holds, if any.
 */
package cn.waps.extend;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.waps.AppConnect;

final class OffersAndCancelListener
  implements View.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Context context;
  private final Dialog dialog;

  OffersAndCancelListener(QuitPopAd quitPopAd, Context context, Dialog dialog)
  {
    this.quitPopAd = quitPopAd;
    this.context = context;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    // Offers are launched before the dialog is cancelled, so any cancel listener on the dialog
    // runs after that launch.
    AppConnect.getInstance(this.context).showOffers(this.context);
    if (this.dialog != null)
      this.dialog.cancel();
  }
}

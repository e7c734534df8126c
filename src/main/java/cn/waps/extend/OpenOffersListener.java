package cn.waps.extend;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.waps.AppConnect;

final class OpenOffersListener
  implements View.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Context context;
  private final Dialog dialog;

  OpenOffersListener(QuitPopAd paramQuitPopAd, Context paramContext, Dialog paramDialog)
  {
    this.quitPopAd = paramQuitPopAd;
    this.context = paramContext;
    this.dialog = paramDialog;
  }

  /**
   * Opens the offers screen first, then cancels the dialog. A null dialog is skipped.
   */
  public final void onClick(View paramView)
  {
    AppConnect.getInstance(this.context).showOffers(this.context);
    if (this.dialog != null)
      this.dialog.cancel();
  }
}

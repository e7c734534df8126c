package cn.waps.extend;

import android.app.Dialog;
import android.view.View;

final class DialogCancelClickListener
  implements View.OnClickListener
{
  final QuitPopAd quitPopAd;
  private final Dialog dialog;

  DialogCancelClickListener(QuitPopAd paramQuitPopAd, Dialog paramDialog)
  {
    this.quitPopAd = paramQuitPopAd;
    this.dialog = paramDialog;
  }

  /**
   * Only cancels the dialog, and the dialog must not be null here.
   */
  public final void onClick(View paramView)
  {
    this.dialog.cancel();
  }
}

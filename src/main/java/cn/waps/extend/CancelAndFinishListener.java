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

  CancelAndFinishListener(QuitPopAd paramQuitPopAd, Dialog paramDialog, Context paramContext)
  {
    this.quitPopAd = paramQuitPopAd;
    this.dialog = paramDialog;
    this.context = paramContext;
  }

  public final void onClick(View paramView)
  {
    if (this.dialog != null)
      this.dialog.cancel();
    ((Activity)this.context).finish();
  }
}

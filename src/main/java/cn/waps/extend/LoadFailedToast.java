/*
 * Runnable that shows a long toast saying the data fetch failed and asking to check the network,
 * then closes the loader's screen.
 */
package cn.waps.extend;

import android.app.Activity;
import android.widget.Toast;

final class LoadFailedToast
  implements Runnable
{
  final AppWallLoader loader;

  LoadFailedToast(AppWallLoader appWallLoader)
  {
    this.loader = appWallLoader;
  }

  public final void run()
  {
    // loader.context must be an Activity for the finish cast that follows.
    Toast.makeText(this.loader.context, "数据获取失败,请检查网络重新加载", Toast.LENGTH_LONG).show();
    ((Activity)this.loader.context).finish();
  }
}

/*
 * Runnable that wraps the loader's ad list in a new AppWallAdapter and sets it on the loader's
 * list view.
 */
package cn.waps.extend;

final class SetAdapterTask
  implements Runnable
{
  final AppWallLoader loader;

  SetAdapterTask(AppWallLoader appWallLoader)
  {
    this.loader = appWallLoader;
  }

  public final void run()
  {
    // Touches a view, so it must run on the UI thread.
    this.loader.listView.setAdapter(new AppWallAdapter(this.loader.wall, this.loader.context, this.loader.ads));
  }
}

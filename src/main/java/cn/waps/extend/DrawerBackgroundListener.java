/*
 * Swaps a text view's background to a fixed drawable resource each time a sliding drawer finishes
 * opening.
 */
package cn.waps.extend;

import android.widget.SlidingDrawer;
import android.widget.TextView;

final class DrawerBackgroundListener
  implements SlidingDrawer.OnDrawerOpenListener
{
  final SlideWall slideWall;
  private final int backgroundRes;
  private final TextView view;

  DrawerBackgroundListener(SlideWall slideWall, TextView view, int backgroundRes)
  {
    this.slideWall = slideWall;
    this.view = view;
    this.backgroundRes = backgroundRes;
  }

  public final void onDrawerOpened()
  {
    // backgroundRes is a resource id, resolved by the view on every open.
    this.view.setBackgroundResource(this.backgroundRes);
  }
}

package cn.waps.extend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.waps.AdInfo;

import java.util.List;

/**
 * Lists the AdInfo entries in ads, with each row built by AppItemView.
 */
final class AppWallAdapter extends BaseAdapter
{
  final AppWall wall;
  Context context;
  List ads;

  public AppWallAdapter(AppWall paramAppWall, Context paramContext, List paramList)
  {
    this.wall = paramAppWall;
    this.context = paramContext;
    this.ads = paramList;
  }

  public final int getCount()
  {
    return this.ads.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.ads.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    // Positions serve as ids, so ids shift when the list changes.
    return paramInt;
  }

  /**
   * Builds a fresh row on every call and never reuses paramView. If building fails, the trace is
   * printed and null is returned.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    AdInfo localAdInfo = (AdInfo)this.ads.get(paramInt);
    View localView = null;
    try
    {
      localView = AppItemView.getInstance().getAdapterView(this.context, localAdInfo, 0, 0);
      localView.setTag(localView);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return localView;
  }
}

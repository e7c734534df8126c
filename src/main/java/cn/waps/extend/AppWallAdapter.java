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

  public AppWallAdapter(AppWall wall, Context context, List ads)
  {
    this.wall = wall;
    this.context = context;
    this.ads = ads;
  }

  public final int getCount()
  {
    return this.ads.size();
  }

  public final Object getItem(int position)
  {
    return this.ads.get(position);
  }

  public final long getItemId(int position)
  {
    // Positions serve as ids, so ids shift when the list changes.
    return position;
  }

  /**
   * Builds a fresh row on every call and never reuses convertView. If building fails, the trace is
   * printed and null is returned.
   */
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    AdInfo adInfo = (AdInfo)this.ads.get(position);
    View view = null;
    try
    {
      view = AppItemView.getInstance().getAdapterView(this.context, adInfo, 0, 0);
      view.setTag(view);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return view;
  }
}

package com.baidu.adp.lib.cache;

import android.util.SparseArray;

public final class CacheHelper
{
  private static CacheStore instance = null;
  private static SparseArray cache = null;

  /**
   * Always returns null, whatever the key or type.
   */
  public static Object find(String paramString, int paramInt)
  {
    if (paramString != null)
      paramString.length();
    return null;
  }

  public static Object findWithListener(String paramString, int paramInt, Cacheable paramCacheable, CacheListener paramCacheListener)
  {
    return null;
  }
}

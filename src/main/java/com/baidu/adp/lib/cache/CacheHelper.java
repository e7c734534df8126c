/*
 * Static lookup entry points for a cached object by string key and integer type, one also taking a
 * Cacheable and a CacheListener.
 */
package com.baidu.adp.lib.cache;

import android.util.SparseArray;

public final class CacheHelper
{
  private static CacheStore instance = null;
  private static SparseArray cache = null;

  public static Object find(String key, int type)
  {
    return null;
  }

  public static Object findWithListener(String key, int type, Cacheable cacheable, CacheListener listener)
  {
    return null;
  }
}

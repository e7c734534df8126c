package com.baidu.adp.lib.pool;

/**
 * Makes, readies, parks and disposes of the objects an ObjectPool hands out.
 */
public interface PoolHelper
{
  Object create();

  Object activate(Object paramObject);

  Object passivate(Object paramObject);

  void destroy(Object paramObject);
}

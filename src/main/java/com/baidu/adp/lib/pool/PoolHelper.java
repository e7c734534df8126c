package com.baidu.adp.lib.pool;

/**
 * Makes, readies, parks and disposes of the objects an ObjectPool hands out.
 */
public interface PoolHelper
{
  Object create();

  /**
   * activate and passivate return an object, so either may hand back a different one than it was
   * given.
   */
  Object activate(Object object);

  Object passivate(Object object);

  void destroy(Object object);
}

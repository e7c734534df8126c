package com.baidu.adp.lib.cache;

/**
 * Told by findWithListener when a looked-up entry is ready.
 */
public abstract interface CacheListener
{
}

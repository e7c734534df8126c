package com.baidu.adp.lib.cache;

/**
 * The store behind CacheHelper.
 */
public class CacheStore
{
}

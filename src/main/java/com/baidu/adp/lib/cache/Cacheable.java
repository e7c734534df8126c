/*
 * Marker interface with no methods, taken by the cache lookup helper.
 */
package com.baidu.adp.lib.cache;

public abstract interface Cacheable
{
}

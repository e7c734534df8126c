/*
 * Object pool guarded by its own monitor, with a PoolHelper that creates, activates, passivates
 * and destroys the pooled objects. The constructor checks its arguments and prefills minSize
 * objects. acquire takes one from the free list or creates one, then tops the list back up to
 * minSize; release passivates the object and keeps it while the list is below maxSize, and
 * destroys it otherwise. A separate static helper parses an account string into an AccountInfo.
 */
package com.baidu.adp.lib.pool;

import com.baidu.adp.base.AdpLog;
import com.baidu.tiebasdk.account.AccountInfo;
import com.baidu.tiebasdk.util.TiebaLog;

import java.security.InvalidParameterException;
import java.util.LinkedList;

public class ObjectPool
{
  private int maxSize;
  private int minSize;
  private LinkedList freeList;
  private PoolHelper helper;

  public ObjectPool()
  {
  }

  /**
   * Bad arguments throw before prefill, so no helper calls are made for a rejected pool.
   */
  public ObjectPool(PoolHelper helper, int maxSize, int minSize)
  {
    this.maxSize = 10;
    this.minSize = 0;
    this.freeList = null;
    this.helper = null;
    // maxSize caps the free list and must be at least 1; minSize is the count kept ready.
    if ((helper == null) || (maxSize <= 0) || (minSize < 0)) {
      throw new InvalidParameterException("invalid params");
    }
    this.helper = helper;
    this.maxSize = maxSize;
    this.minSize = minSize;
    this.freeList = new LinkedList();
    prefill(this.minSize);
  }

  // Splits a "bduss|token" string into its parts.
  public static AccountInfo parseBduss(String bdussAndToken)
  {
    if (bdussAndToken != null)
    {
      AccountInfo accountInfo = null;
      try
      {
        // The pipe is escaped in a character class; a bare "|" regex matches the empty string and
        // would split between every character.
        String[] parts = bdussAndToken.split("[|]");
        // Examples: "abc|xyz" gives bduss abc and token xyz; "abc" gives bduss abc with no token
        // set; "" gives one empty part, so bduss is empty.
        if ((parts != null) && (parts.length > 0))
        {
          accountInfo = new AccountInfo();
          accountInfo.bduss = parts[0];
          if (parts.length >= 2)
            accountInfo.token = parts[1];
          return accountInfo;
        }
      }
      catch (Exception e)
      {
        // On an exception the catch returns whatever accountInfo held, possibly null.
        TiebaLog.e("AccountShareHelper", "parseBDUSS", e.getMessage());
        return accountInfo;
      }
    }
    return null;
  }

  private void prefill(int count)
  {
    // Reentrant when acquire calls it inside its own lock; a count of zero or less runs no
    // iterations.
    synchronized (this)
    {
      for (int i = 0; i < count; i++)
      {
        Object object;
        try
        {
          // Objects are activated here and again when acquire polls them from the list.
          object = this.helper.activate(this.helper.create());
        }
        catch (Exception e)
        {
          AdpLog.log(e.getMessage());
          object = null;
        }
        // Failed creations are skipped, so fewer than count objects may be added.
        if (object != null)
          this.freeList.offer(object);
      }
    }
  }

  public final Object acquire()
  {
    Object object = null;
    synchronized (this)
    {
      try
      {
        // Example: with minSize 2 and two free objects, the poll leaves 1 and prefill(1) restores
        // 2; with an empty list a new object is created and prefill(2) refills.
        if (this.freeList.size() > 0)
          object = this.helper.activate(this.freeList.poll());
        else
          object = this.helper.activate(this.helper.create());
        prefill(this.minSize - this.freeList.size());
      }
      catch (Exception e)
      {
        // A helper exception gives the caller null instead of propagating.
        AdpLog.log(e.getMessage());
      }
    }
    return object;
  }

  public final void release(Object object)
  {
    synchronized (this)
    {
      // Example: with maxSize 10 and 10 free objects, the returned object is destroyed rather than
      // kept.
      if (this.freeList.size() < this.maxSize)
      {
        Object passivated;
        try
        {
          passivated = this.helper.passivate(object);
        }
        catch (Exception e)
        {
          AdpLog.log(e.getMessage());
          passivated = null;
        }
        if (passivated != null)
          this.freeList.offer(passivated);
      }
      else
      {
        // Exceptions from destroy are not caught here and reach the caller.
        this.helper.destroy(object);
      }
    }
  }

  public final void clear()
  {
    synchronized (this)
    {
      // Drops the free objects without calling destroy; the next acquire refills the list up to
      // minSize.
      this.freeList.clear();
    }
  }
}

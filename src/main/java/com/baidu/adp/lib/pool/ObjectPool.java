package com.baidu.adp.lib.pool;

import com.baidu.adp.base.AdpLog;
import com.baidu.tiebasdk.account.AccountInfo;
import com.baidu.tiebasdk.util.TiebaLog;

import java.security.InvalidParameterException;
import java.util.LinkedList;

/**
 * Pool of reusable objects created and recycled through PoolHelper. All free-list access holds the
 * pool's lock.
 */
public class ObjectPool
{
  private int maxSize;
  private int minSize;
  private LinkedList freeList;
  private PoolHelper helper;

  /**
   * Leaves helper and freeList null, so only the three-argument constructor gives a usable pool.
   */
  public ObjectPool()
  {
  }

  public ObjectPool(PoolHelper paramPoolHelper, int paramInt1, int paramInt2)
  {
    this.maxSize = 10;
    this.minSize = 0;
    this.freeList = null;
    this.helper = null;
    // paramInt1 caps the free list and must be at least 1; paramInt2 is the count kept ready.
    if ((paramPoolHelper == null) || (paramInt1 <= 0) || (paramInt2 < 0)) {
      throw new InvalidParameterException("invalid params");
    }
    this.helper = paramPoolHelper;
    this.maxSize = paramInt1;
    this.minSize = paramInt2;
    this.freeList = new LinkedList();
    prefill(this.minSize);
  }

  // Splits a "bduss|token" string into its parts.
  public static AccountInfo parseBduss(String paramString)
  {
    if (paramString != null)
    {
      AccountInfo localAccountInfo = null;
      try
      {
        // The brackets make the pipe literal rather than alternation. "a|b|c" gives bduss "a" and
        // token "b".
        String[] arrayOfString = paramString.split("[|]");
        if ((arrayOfString != null) && (arrayOfString.length > 0))
        {
          localAccountInfo = new AccountInfo();
          localAccountInfo.bduss = arrayOfString[0];
          if (arrayOfString.length >= 2)
            localAccountInfo.token = arrayOfString[1];
          return localAccountInfo;
        }
      }
      catch (Exception localException)
      {
        TiebaLog.e("AccountShareHelper", "parseBDUSS", localException.getMessage());
        // Returns a partly filled AccountInfo or null.
        return localAccountInfo;
      }
    }
    return null;
  }

  private void prefill(int paramInt)
  {
    synchronized (this)
    {
      // A zero or negative count runs no iterations.
      for (int i = 0; i < paramInt; i++)
      {
        Object localObject;
        try
        {
          localObject = this.helper.activate(this.helper.create());
        }
        catch (Exception localException)
        {
          AdpLog.log(localException.getMessage());
          localObject = null;
        }
        // Failed creations are skipped, so fewer than paramInt objects may be added.
        if (localObject != null)
          this.freeList.offer(localObject);
      }
    }
  }

  public final Object acquire()
  {
    Object localObject = null;
    synchronized (this)
    {
      try
      {
        if (this.freeList.size() > 0)
          localObject = this.helper.activate(this.freeList.poll());
        else
          localObject = this.helper.activate(this.helper.create());
        // Tops the free list back up to minSize. The nested lock is reentrant.
        prefill(this.minSize - this.freeList.size());
      }
      catch (Exception localException)
      {
        // On any failure the caller gets null.
        AdpLog.log(localException.getMessage());
      }
    }
    return localObject;
  }

  public final void release(Object paramObject)
  {
    synchronized (this)
    {
      if (this.freeList.size() < this.maxSize)
      {
        Object localObject;
        try
        {
          localObject = this.helper.passivate(paramObject);
        }
        catch (Exception localException)
        {
          AdpLog.log(localException.getMessage());
          localObject = null;
        }
        if (localObject != null)
          this.freeList.offer(localObject);
      }
      else
      {
        // Once maxSize objects are free, extra releases are destroyed instead of pooled.
        this.helper.destroy(paramObject);
      }
    }
  }

  public final void clear()
  {
    synchronized (this)
    {
      // Drops free objects without calling destroy on them.
      this.freeList.clear();
    }
  }
}

/*
 * Stores the cache result passed to call in the shared reference, then counts down the latch so
 * that a thread waiting on it can read that result.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.services.caching.CacheResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheResultCallback implements AdobeCallback<CacheResult> {
   public final AtomicReference resultRef;
   public final CountDownLatch latch;

   public CacheResultCallback(AtomicReference resultRef, CountDownLatch latch) {
      this.resultRef = resultRef;
      this.latch = latch;
   }

   @Override
   public final void call(CacheResult result) {
      this.resultRef.set(result);
      this.latch.countDown();
   }
}

/*
 * Downloads and caches an asset on demand, blocking the calling thread until the result arrives or
 * five seconds pass, and returns the CacheResult or null.
 */
package unnamed;

import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.caching.CacheResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class CachedAssetFetcher implements Supplier {
    public final String assetUrl;

    public CachedAssetFetcher(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    @Override
    public final Object get() {
        AtomicReference<CacheResult> atomicReference = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        AssetDownloader downloader = new AssetDownloader(null);
        // The callback receives the holder and the latch, which carries the asynchronous result
        // back to this thread.
        AssetCacheCallback callback = new AssetCacheCallback(atomicReference, latch);
        downloader.downloadAndCache(this.assetUrl, callback);

        try {
            // The boolean from await is ignored: after a timeout the method still returns whatever
            // the holder contains, which is null if no result was stored.
            latch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // On interruption the wait is abandoned and null is returned.
            Log.debug("Messaging", "MessagingPushUtils", "downloadAndCacheAsset - Interrupted while waiting for asset to be downloaded and cached.");
            return null;
        }

        return atomicReference.get();
    }
}

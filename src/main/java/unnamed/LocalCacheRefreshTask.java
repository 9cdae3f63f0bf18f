/*
 * Runs one cache refresh step, passing key, hash, entry and the new-value future to cache.k. If
 * that call throws, the throwable is logged as a warning and then set as the exception on entry.b,
 * so the failure reaches that future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;

public final class LocalCacheRefreshTask implements Runnable {
    public final com.google.common.cache.a_2.r cache;
    public final Object key;
    public final int hash;
    public final com.google.common.cache.a_2.m entry;
    public final ListenableFuture newValue;

    public LocalCacheRefreshTask(com.google.common.cache.a_2.r cache, Object key, int hash, com.google.common.cache.a_2.m entry, ListenableFuture newValue) {
        this.cache = cache;
        this.key = key;
        this.hash = hash;
        this.entry = entry;
        this.newValue = newValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.cache.k(this.key, this.hash, this.entry, this.newValue);
        } catch (Throwable th) {
            com.google.common.cache.a_2.w.log(Level.WARNING, "Exception thrown during refresh", th);
            this.entry.b.setException(th);
        }
    }
}

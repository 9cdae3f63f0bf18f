/*
 * Map wrapper with a one-entry cache: lookups check lastEntry first, matching by key identity, and
 * fall back to the backing map.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.CheckForNull;

public class SingleEntryCache<K, V> {
    /**
     * Keys are compared by reference, so an equal but distinct key object misses the cache.
     */
    @CheckForNull
    public transient volatile Map.Entry<K, V> lastEntry;
    public final Map<K, V> map;

    public SingleEntryCache(Map<K, V> map2) {
        this.map = Preconditions.checkNotNull(map2);
    }

    public void clearLastEntry() {
        this.lastEntry = null;
    }

    public final boolean containsKeyCached(@CheckForNull Object obj) {
        // A cached entry whose value is null counts as a miss, and the map is consulted instead.
        return getIfCached(obj) != null || this.map.containsKey(obj);
    }

    @CheckForNull
    public V get(Object obj) {
        // A null key throws before any lookup.
        Preconditions.checkNotNull(obj);
        V ifCached = getIfCached(obj);
        if (ifCached == null) {
            Preconditions.checkNotNull(obj);
            ifCached = this.map.get(obj);
        }
        return ifCached;
    }

    @CheckForNull
    public V getIfCached(@CheckForNull Object obj) {
        Map.Entry<K, V> entry = this.lastEntry;
        return (entry == null || entry.getKey() != obj) ? null : entry.getValue();
    }
}

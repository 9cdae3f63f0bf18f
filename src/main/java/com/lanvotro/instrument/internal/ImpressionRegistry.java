package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

// collection of registered impressions and the associated view
public final class ImpressionRegistry {

    // WeakHashMap for identity-based lookup — automatically cleans up entries whose
    // views have been GC'd.
    private final WeakHashMap<Object, ImpressionItem> byObject = new WeakHashMap<>();

    // ConcurrentHashMap for key-based lookup (dedup by impression key string).
    // retains impressions even after view GC so they can be flushed
    private final ConcurrentHashMap<String, ImpressionItem> byKey = new ConcurrentHashMap<>();

    // lookup by view identity
    @Nullable 
    public final ImpressionItem findByObject(Object view) {
        return byObject.get(view);
    }

    public final void clear() {
        byObject.clear();
        byKey.clear();
    }

    // detaches the entry from its view but keeps it under its key
    public final void markRemoved(ImpressionItem entry) {
        Object view = entry.getImpressionKey().getObject();
        String key = entry.getImpressionKey().getKey();
        // byKey is left untouched so the entry can still be found and flushed by its key.
        byObject.remove(view);
        entry.setImpressionKey(new ImpressionKey(key));
    }

    // key-based lookup — used by applyZoneDecisions when re-mapping impressions to a new zone
    @Nullable
    public final ImpressionItem findByKey(String key) {
        return byKey.get(key);
    }

    public final void remove(ImpressionItem entry) {
        Object view = entry.getImpressionKey().getObject();
        String key = entry.getKey();
        byObject.remove(view);
        byKey.remove(key);
    }

    public final boolean isEmpty() {
        // Emptiness follows byKey, so entries detached from their views keep the tracker running.
        return byKey.isEmpty();
    }

    public final Collection<ImpressionItem> values() {
        return byKey.values();
    }

    // registers only entries whose view is still alive
    public final void add(ImpressionItem it) {
        // An item whose view has already been collected is not added to either index.
        Object view = it.getImpressionKey().getObject();
        if (view != null) {
            byObject.put(view, it);
            byKey.put(it.getKey(), it);
        }
    }

    // moves the entry stored under fromKey over to the view held by toKey
    public final void rekey(String fromKey, ImpressionKey toKey) {
        // Only the view index changes; byKey still maps fromKey to the same entry.
        ImpressionItem entry = byKey.get(fromKey);
        if (entry != null) {
            Object view = entry.getImpressionKey().getObject();
            entry.setImpressionKey(toKey);
            byObject.put(toKey.getObject(), entry);
            byObject.remove(view);
        }
    }


}

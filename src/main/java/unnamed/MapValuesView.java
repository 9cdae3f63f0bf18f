/*
 * Live collection of a backing map's values: reads and iteration go straight to the map, and
 * removals through this view change the map. Each bulk or single removal first tries the inherited
 * AbstractCollection route. If that throws UnsupportedOperationException, it falls back to finding
 * matching entries and removing their keys. The fallbacks, clear and size cast the backing map to
 * AsMapView, so those operations need that subtype.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzax;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapValuesView extends AbstractCollection {
    /**
     * Held by reference, not copied; the view keeps no other state.
     */
    public final AbstractViewMap backingMap;

    public MapValuesView(AbstractViewMap viewMap) {
        this.backingMap = viewMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        ((AsMapView) this.backingMap).clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(@CheckForNull Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Values come from wrapping the map's entry-set iterator, so their order follows the entry
        // set.
        return new ValueIterator(this.backingMap.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(@CheckForNull Object obj) {
        boolean remove;
        try {
            // AbstractCollection.remove walks iterator() and calls the iterator's remove on the
            // first equal value; if that iterator cannot remove, an UnsupportedOperationException
            // leads to the fallback.
            remove = super.remove(obj);
            return remove;
        } catch (UnsupportedOperationException unused) {
            // Fallback: finds the first entry whose value zzax.zza matches against obj and removes
            // that key from the map, so only one mapping goes even when several keys hold the
            // value.
            Iterator it = this.backingMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (zzax.zza(obj, entry.getValue())) {
                    Object key = entry.getKey();
                    ((AsMapView) this.backingMap).remove(key);
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        HashSet hashSet;
        boolean removeAll;
        boolean removeAll2;
        try {
            // A null collection throws NullPointerException before anything is removed; the catch
            // below does not handle it.
            if (collection != null) {
                removeAll2 = super.removeAll(collection);
                return removeAll2;
            }
            throw null;
        } catch (UnsupportedOperationException unused) {
            // Fallback: collects the key of every entry whose value is in collection, then removes
            // them in one pass from the set returned by multimap.zzw(); with a→1, b→2, c→1 and
            // collection {1}, keys a and c are removed.
            hashSet = new HashSet();
            Iterator it = this.backingMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            Set keys = ((AsMapView) this.backingMap).multimap.zzw();
            removeAll = keys.removeAll(hashSet);
            return removeAll;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        HashSet hashSet;
        boolean retainAll;
        boolean retainAll2;
        try {
            if (collection != null) {
                retainAll2 = super.retainAll(collection);
                return retainAll2;
            }
            throw null;
        } catch (UnsupportedOperationException unused) {
            // Fallback: gathers the keys whose values are in collection, and the set from
            // multimap.zzw() keeps only those, dropping every other key; the result is true if
            // anything changed.
            hashSet = new HashSet();
            Iterator it = this.backingMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            Set keys = ((AsMapView) this.backingMap).multimap.zzw();
            retainAll = keys.retainAll(hashSet);
            return retainAll;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        // Counts the entries of the AsMapView's inner map field rather than calling size on the
        // backing map.
        return ((AsMapView) this.backingMap).map.size();
    }
}

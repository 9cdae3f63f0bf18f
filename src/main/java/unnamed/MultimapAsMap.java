/*
 * Map view over a multimap's key-to-collection map. Size, equality, hash code and toString
 * delegate to backingMap. get wraps each stored collection through multimap.wrapCollection. clear
 * and remove also empty the value collections they take out, and keySet comes from the multimap
 * itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzx;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultimapAsMap extends ViewCachingMap {
    public final ListRoot multimap;
    public final transient Map backingMap;

    public MultimapAsMap(ListRoot listRoot, Map map) {
        super();
        this.multimap = listRoot;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        Map map = multimap.map;
        // When this view covers the multimap's whole map, clearing is handed to multimap.zzl.
        // Otherwise only this view's entries are removed, one by one.
        if (this.backingMap == map) {
            multimap.zzl();
            return;
        }
        Iterator it = this.backingMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Collection collection = (Collection) entry.getValue();
            Object key = entry.getKey();
            multimap.wrapCollection(collection, key);
            zzx.zzd(collection != null, "no calls to next() since the last call to remove()");
            // Each entry is removed through the iterator and its collection is then emptied in
            // place, so any other holder of that collection also sees it empty.
            it.remove();
            collection.size();
            collection.clear();
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // getClass throws NullPointerException for a null backing map before the try. Inside the
        // try, a key the map rejects with ClassCastException or NullPointerException counts as
        // absent.
        this.backingMap.getClass();
        try {
            return this.backingMap.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || this.backingMap.equals(obj);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        this.backingMap.getClass();
        Object obj2;
        try {
            obj2 = this.backingMap.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            obj2 = null;
        }
        Collection collection = (Collection) obj2;
        if (collection == null) {
            return null;
        }
        return this.multimap.wrapCollection(collection, obj);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        return multimap.zzo();
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        // Example: key k maps to [a, b]. remove(k) returns a new collection from createCollection
        // holding a and b, and the stored collection is cleared, so holders of it see it empty.
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        // Hand back a detached copy of the removed values
        Collection copy = multimap.createCollection();
        copy.addAll(collection);
        collection.size();
        collection.clear();
        return copy;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }
}

/*
 * Gives a multimap its shared base behaviour: equality, hash code and text all come from the
 * key-to-collection map view that zzv() returns. Each instance is cast to MultimapBase, and the
 * views are built over that object's map field. The values collection, key set and map view are
 * each created on first request and then cached in a transient field. Checking or removing one
 * key-value pair goes through the map view: the code looks up the collection for the key and then
 * works on that collection.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdq;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@SuppressWarnings("rawtypes")
public abstract class AbstractMultimap implements zzdg {
    /**
     * Each cache stays null until its accessor first runs, and later calls return the same object;
     * transient keeps the caches out of serialized state.
     */
    @CheckForNull
    public transient ValuesCollection valuesCache;
    @CheckForNull
    public transient KeySetView2 keySetCache;
    @CheckForNull
    public transient AsMapView asMapCache;

    public AbstractMultimap() {
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof zzdg) {
            // Only the map views are compared, so two multimaps of different classes are equal
            // when they map the same keys to equal collections.
            return this.zzv().equals(((zzdg)object).zzv());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zzv().hashCode();
    }

    @Override
    public final String toString() {
        return this.zzv().toString();
    }

    @Override
    public boolean zzt(Object key, Object value) {
        throw null;
    }

    public final Collection values() {
        ValuesCollection result = this.valuesCache;
        if (result == null) {
            // Every subclass must also be a MultimapBase, or this cast throws ClassCastException.
            MultimapBase zzbVar = (MultimapBase) this;
            // A zzdq multimap gets the list-flavoured values collection; any other gets the plain
            // one.
            result = this.valuesCache = zzbVar instanceof zzdq ? new ListValuesCollection(zzbVar) : new ValuesCollection(zzbVar);
        }
        return result;
    }

    @Override
    public Map zzv() {
        AsMapView result = this.asMapCache;
        if (result == null) {
            MultimapBase zzbVar = (MultimapBase) this;
            Map map = zzbVar.map;
            // The view is stored before it is returned, so the next call skips construction and
            // returns this same instance.
            this.asMapCache = new AsMapView(zzbVar, map);
            return this.asMapCache;
        }
        return result;
    }

    @Override
    public final Set zzw() {
        KeySetView2 ks = keySetCache;
        if (ks == null) {
            MultimapBase zzbVar = (MultimapBase) this;
            Map map = zzbVar.map;
            this.keySetCache = new KeySetView2(zzbVar, map);
            return keySetCache;
        }
        return ks;
    }

    @Override
    public final boolean zzx(@CheckForNull Object key, @CheckForNull Object value) {
        // Reading through get leaves the map unchanged; an absent key gives null, which yields
        // false instead of an exception.
        Collection collection = (Collection) ((AsMapView)(Map)this.zzv()).get(key);
        return collection != null && collection.contains(value);
    }

    @Override
    public final boolean zzy(@CheckForNull Object key, @CheckForNull Object value) {
        Collection collection = (Collection) ((AsMapView)(Map)this.zzv()).get(key);
        // For a missing key the result is false; otherwise it is whatever the key's collection
        // reports from remove.
        return collection != null && collection.remove(value);
    }

    public AbstractMultimap(int unused) {
    }
}

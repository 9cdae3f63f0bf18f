/*
 * Implements an immutable map that holds exactly one entry, stored in a shared array. The key set,
 * values and entry set views are each built over that same array, with an index choosing which
 * slot a list reads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbm;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingleEntryImmutableMap extends zzbm {
    // Holds the single key at index 0 and its value at index 1
    public final transient Object[] keysAndValues;

    public SingleEntryImmutableMap(Object[] keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzbm
    public final SlicedImmutableList a() {
        // The value list is built over the array with 1, the value's slot.
        return new SlicedImmutableList(this.keysAndValues, 1);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzbm
    public final MapEntrySetView b() {
        return new MapEntrySetView(this, this.keysAndValues);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzbm
    public final KeySetView d() {
        // 0 selects the key slot, and the key set view wraps this list together with the map.
        SlicedImmutableList keys = new SlicedImmutableList(this.keysAndValues, 0);
        return new KeySetView(this, keys);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzbm, java.util.Map
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object value = null;
        // A null key returns null without reading the array. Otherwise equals on the stored key
        // decides a hit, and a null stored key or a null value on a hit throws
        // NullPointerException.
        if (key != null) {
            Object storedKey = this.keysAndValues[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = this.keysAndValues[1];
                Objects.requireNonNull(value);
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override // java.util.Map
    public final int size() {
        // Always one, matching the single key and value pair.
        return 1;
    }
}

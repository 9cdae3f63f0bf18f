/*
 * Immutable map with exactly one entry stored in a two-slot array, key at index 0 and value at
 * index 1. get compares a non-null key with the stored key and returns the value on a match. The
 * view factories wrap the same array: a with offset 1, d with offset 0 inside a key-set view, and
 * b together with the map itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcu;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingleEntryImmutableMap2 extends zzcu {
    /**
     * Shared with every view built from it, not copied; slots 0 and 1 must be non-null, or get
     * throws NullPointerException for any non-null key.
     */
    public final transient Object[] entries;

    public SingleEntryImmutableMap2(Object[] entries) {
        this.entries = entries;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcu
    public final KeyOrValueList a() {
        return new KeyOrValueList(this.entries, 1);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcu
    public final MapValuesList b() {
        return new MapValuesList(this, this.entries);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzcu
    public final KeySetView d() {
        return new KeySetView(this, new KeyOrValueList(this.entries, 0));
    }

    @Override // java.util.Map
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object value;
        // A null key never matches and returns null without touching the array.
        if (key != null) {
            Object storedKey = this.entries[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = this.entries[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override // java.util.Map
    public final int size() {
        // Always 1, whatever the array's length.
        return 1;
    }
}

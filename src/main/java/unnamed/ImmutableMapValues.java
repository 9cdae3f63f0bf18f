/*
 * Read-only zzy collection that answers membership and size from the map, and elements and array
 * copies from the list.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzak;
import com.google.android.gms.internal.mlkit_translate.zzy;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableMapValues
extends zzy {
    public final transient TranslateImmutableList list;
    public final transient TranslateImmutableMap map;

    public ImmutableMapValues(TranslateImmutableMap map, TranslateImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int a(Object[] objectArray) {
        return this.list.a(objectArray);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // True only when the map holds a non-null value for the object as a key, so absent keys
        // and null mappings both give false.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a fresh iterator at index 0; zzd_3 returns the same kind of iterator.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map's entry count, not from the list, so both must hold the same
        // entries for iteration and size to agree.
        return this.map.entryCount;
    }

    @Override
    public final zzak zzd_3() {
        return this.list.listIterator(0);
    }
}

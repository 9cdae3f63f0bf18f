/*
 * Read-only key set over a single-entry map. size is fixed at 1, membership asks the map for a
 * non-null value, and iteration and array copying go through the backing list.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdu;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableMapKeySet extends zzcv {
    public final transient SingleEntryImmutableMap2 map;
    public final transient InterleavedArrayList list;

    public ImmutableMapKeySet(SingleEntryImmutableMap2 singleEntryImmutableMap2, InterleavedArrayList interleavedArrayList) {
        this.map = singleEntryImmutableMap2;
        this.list = interleavedArrayList;
    }

    @Override
    public final int a(int i, Object[] objArr) {
        return this.list.a(i, objArr);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object obj) {
        // A key mapped to null would read as absent, and a null argument is passed straight to
        // map.get.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        // Both iterator methods start at position 0 of the same list.
        return this.list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        // Constant 1, whatever the list holds.
        return 1;
    }

    @Override
    public final zzdu zzd_3() {
        return this.list.listIterator(0);
    }
}

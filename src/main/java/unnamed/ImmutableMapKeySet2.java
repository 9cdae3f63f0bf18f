/*
 * Read-only key set backed by two structures: map answers contains and size, while list supplies
 * iteration and array copying. Both must hold the same keys, or size and iteration disagree.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzab;
import com.google.android.gms.internal.mlkit_vision_common.zzs;

import java.util.Iterator;

import javax.annotation.CheckForNull;

// Key set view: lookups go to the map, iteration goes to the list.
public final class ImmutableMapKeySet2 extends zzs {

    /**
     * Transient, so default Java serialization skips it.
     */
    public final transient ImmutableMap3 map;

    public final transient ImmutableList2 list;

    public ImmutableMapKeySet2(ImmutableMap3 immutableMap3, ImmutableList2 immutableList2) {
        this.map = immutableMap3;
        this.list = immutableList2;
    }

    @Override
    public final int a(Object[] objArr) {
        return this.list.a(objArr);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object obj) {
        // A key counts as present only when get returns non-null.
        return this.map.get(obj) != null;
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        // The size comes from the map, not from the list.
        return this.map.size();
    }

    @Override // com.google.android.gms.internal.mlkit_vision_common.zzs
    public final zzab zzd_3() {
        // Gives the same iterator as iterator(), starting at index 0 of the list.
        return this.list.listIterator(0);
    }
}

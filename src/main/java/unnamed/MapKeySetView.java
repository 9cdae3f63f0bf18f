/*
 * Presents a set view over an ImmutableMap2. Membership and size come from the map, while
 * iteration and copying into arrays come from an ArraySliceList that holds the elements.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzaj;
import com.google.android.gms.internal.mlkit_common.zzas;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapKeySetView extends zzaj {
    public final transient ArraySliceList list;
    public final transient ImmutableMap2 map;

    public MapKeySetView(ImmutableMap2 map, ArraySliceList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int a(Object[] array) {
        return this.list.a(array);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Membership is a non-null map lookup, so it costs one get rather than a scan of the list.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is read from the map, so the list must hold exactly as many elements for iteration
        // and size to agree.
        return this.map.size;
    }

    @Override
    public final zzas zzd_3() {
        return this.list.listIterator(0);
    }
}

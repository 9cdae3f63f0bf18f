/*
 * Entry-set view over a SingleEntryImmutableMap with a fixed size of 1. Membership is answered by
 * looking the key up in the map, while iteration and array copying go through the list returned by
 * zzf().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzco;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySetView extends zzbn {
    public final transient SingleEntryImmutableMap map;
    public final transient Object[] elements;
    public final transient int size;

    public MapEntrySetView(SingleEntryImmutableMap map, Object[] elements) {
        this.map = map;
        this.elements = elements;
        // size is fixed at 1 regardless of elements.length.
        this.size = 1;
    }

    @Override
    public final int a(Object[] target) {
        return zzf().a(target);
    }

    @Override
    public final boolean contains(@CheckForNull Object candidate) {
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, and one get checks key and value together. Example: for
            // map {k=v}, entry (k,v) matches while (k,w) and (x,v) do not.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final zzbk e() {
        // The list view wraps this set rather than holding its own elements.
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of the list, so order follows that list.
        return zzf().listIterator(0);
    }

    @Override
    public final zzco zzd() {
        return zzf().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}

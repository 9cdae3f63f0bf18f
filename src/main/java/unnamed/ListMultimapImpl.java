/*
 * Multimap whose per-key values are lists: lookups cast the collection view to List, and each
 * key's list is wrapped in a random-access or a plain sublist view.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbp;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class ListMultimapImpl extends ListRoot implements zzbp {
    @Override
    public final List zzc(Object obj) {
        return (List) zze(obj);
    }

    @Override
    public final Collection wrapCollection(Collection collection, Object obj) {
        List list = (List) collection;
        // The wrapper keeps RandomAccess only when the underlying list has it, so callers checking
        // for it get indexed access just where it fits.
        return list instanceof RandomAccess ? new RandomAccessSubList(this, obj, list, null) : new AbstractSubList(this, obj, list, null);
    }

    public ListMultimapImpl(Map map) {
        super(map);
    }

    @Override
    public Collection createCollection() {
        throw null;
    }
}

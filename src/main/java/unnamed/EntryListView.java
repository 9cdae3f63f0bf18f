/*
 * Presents a KeyValueArrayMap's flat, alternating key/value array as an indexed list of immutable
 * map entries, sized by the map's pair count, and builds each entry only when it is requested.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzf;
import com.google.android.gms.internal.mlkit_vision_common.zzp;

import java.util.AbstractMap;

public final class EntryListView extends zzp {
    public final KeyValueArrayMap map;

    public EntryListView(KeyValueArrayMap keyValueArrayMap) {
        this.map = keyValueArrayMap;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the number of pairs, not against the array length.
        zzf.zza(i, this.map.size, "index");
        Object[] keysAndValues = this.map.keysAndValues;
        // keys and values are stored alternately
        int keyIndex = i + i;
        // For example, i = 2 reads the key from slot 4 and its value from slot 5.
        Object key = keysAndValues[keyIndex];
        // getClass throws NullPointerException if the key slot is null, and the value slot is
        // checked the same way below.
        key.getClass();
        Object value = keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}

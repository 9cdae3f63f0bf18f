/*
 * Read-only list view over ImmutableMapData. Each position is returned as a key-value entry built
 * from the table's interleaved array, and the view's size equals the table's size.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_common.zzt;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends zzaf {
    public final ImmutableMapData table;

    public ImmutableEntryList(ImmutableMapData immutableMapData) {
        this.table = immutableMapData;
    }

    public final Object get(int i) {
        zzt.zza(i, this.table.size, "index");
        // keys and values are stored interleaved: key at 2i, value at 2i + 1
        int i2 = i + i;
        Object obj = this.table.alternatingKeysAndValues[i2];
        // A null key or value in the array throws NullPointerException here instead of creating an
        // entry that holds null.
        Objects.requireNonNull(obj);
        Object obj2 = this.table.alternatingKeysAndValues[i2 + 1];
        Objects.requireNonNull(obj2);
        // For example, index 2 reads array slots 4 and 5. A new entry object is created on every
        // call.
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    public final int size() {
        // The size counts pairs, so the backing array holds at least twice this many slots.
        return this.table.size;
    }
}

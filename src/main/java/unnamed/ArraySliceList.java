/*
 * Presents a window of an object array as a list of length elements, reading every second array
 * slot from offset onward.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_common.zzt;

import java.util.Objects;

public final class ArraySliceList extends zzaf {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ArraySliceList(final Object[] array, final int offset, final int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int i) {
        // The index is checked against length, not against the array's size; for example offset 1
        // and index 2 read array slot 5.
        zzt.zza(i, this.length, "index");
        // Elements occupy every second slot of the backing array.
        final Object o = this.array[i + i + this.offset];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

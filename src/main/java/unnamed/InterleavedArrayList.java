/*
 * A one-element immutable list view over an array that may be shared. The element sits at a fixed
 * offset, and the list never copies the array.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

import java.util.Objects;

public final class InterleavedArrayList extends zzcs {
    /**
     * transient fields are skipped by default Java serialization.
     */
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public InterleavedArrayList(Object[] array, int offset) {
        this.array = array;
        this.offset = offset;
        // Size is fixed at one, so the only in-range index for get is 0.
        this.size = 1;
    }

    // Elements sit in every second slot of the array, starting at the offset
    @Override
    public final Object get(int i) {
        zzaz.zza(i, this.size, "index");
        // Index i maps to slot 2i plus offset. For example, offset 4 with index 0 reads slot 4.
        Object obj = this.array[i + i + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.List, com.google.android.gms.internal.mlkit_vision_barcode.zzca, com.google.android.gms.internal.mlkit_vision_barcode.zzbm, java.util.Collection
    public final int size() {
        return this.size;
    }
}

/*
 * List of exactly one element, drawn from a shared array at a fixed offset.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzx;

import java.util.Objects;

public final class SlicedImmutableList extends zzbk {
public final transient int length;
public final transient int offset;
public final transient Object[] elements;

public SlicedImmutableList(Object[] elements, int offset) {
    this.elements = elements;
    this.offset = offset;
    this.length = 1;
}

@Override // java.util.List
public final Object get(int i) {
    zzx.zza(i, this.length, "index");
    // Index i maps to elements[2i + offset]. With length fixed at 1 the expected index is 0, which
    // reads elements[offset].
    Object obj = this.elements[i + i + this.offset];
    // A null slot throws NullPointerException instead of being returned.
    Objects.requireNonNull(obj);
    return obj;
}

@Override // java.util.List, java.util.Collection
public final int size() {
    return this.length;
}
}

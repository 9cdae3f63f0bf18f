/*
 * Shows a contiguous range of a delegate list without copying it. Every index is shifted by offset
 * and the size is fixed at length, while element reads and sub-lists are passed to the delegate.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

public final class ImmutableListSlice extends zzah {
    public final transient int length;
    public final zzah delegate;
    public final transient int offset;

    public ImmutableListSlice(final zzah delegate, final int offset, final int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] a() {
        return this.delegate.a();
    }

    @Override
    public final int b() {
        // Start and end are the delegate's b() shifted by offset and by offset plus length; for
        // example, b() of 2, offset 3 and length 4 give 5 and 9.
        return this.delegate.b() + this.offset;
    }

    @Override
    public final int c() {
        return this.delegate.b() + (this.offset + this.length);
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Object get(final int index) {
        // The index is checked against this slice's length and then shifted, so index 0 reads
        // delegate element offset.
        zzr.zzb(index, this.length, "index");
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzah subList(int fromIndex, int toIndex) {
        zzr.zzd(fromIndex, toIndex, this.length);
        // Both ends are checked against this slice's length and then shifted, so a sub-list of a
        // slice comes straight from the delegate instead of nesting slices.
        return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}

/*
 * Fixed-length window over another zzp list: element i of the view is element i plus offset of
 * delegate, and size is length. c returns the delegate's c plus offset and b adds length to that,
 * e.g. delegate c 2, offset 3 and length 4 give 5 and 9. d returns the delegate's array.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzf;
import com.google.android.gms.internal.mlkit_vision_common.zzp;

import javax.annotation.CheckForNull;

public final class OffsetListView extends zzp {

    public final transient int length;
    public final zzp delegate;
    public final transient int offset;

    public OffsetListView(final zzp delegate, final int offset, final int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        return this.delegate.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.delegate.c() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] d() {
        return delegate.d();
    }

    @Override
    public final Object get(final int index) {
        // The bound passed is the view's length, not the delegate's size, and offset is added only
        // afterwards.
        zzf.zza(index, this.length, "index");
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzp subList(final int fromIndex, final int toIndex) {
        zzf.zzc(fromIndex, toIndex, this.length);
        // Bounds shift by offset, e.g. offset 3 turns subList(1, 3) into delegate.subList(4, 6).
        return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}

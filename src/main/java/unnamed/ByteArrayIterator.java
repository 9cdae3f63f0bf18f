/*
 * Walks the bytes of a zzld one at a time, using zzd() as the count and a(index) to read each
 * byte; next() boxes the byte from zza(), and removal is refused.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkz;
import com.google.android.gms.internal.measurement.zzld;

import java.util.NoSuchElementException;

/**
 * Byte iterator over a zzld, bounded by the size read at construction time.
 */
public final class ByteArrayIterator implements zzkz {
    public final zzld source;
    public int position;
    public final int length;

    public ByteArrayIterator(zzld source) {
        this.source = source;
        this.position = 0;
        // Read once, so a later change in the source's size is not seen by hasNext or zza.
        this.length = source.zzd();
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final Object next() {
        return zza();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte zza() {
        int index = this.position;
        // With length 3, successive calls return indices 0, 1 and 2; the fourth call throws
        // NoSuchElementException and leaves position at 3.
        if (index >= this.length) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return this.source.a(index);
    }
}

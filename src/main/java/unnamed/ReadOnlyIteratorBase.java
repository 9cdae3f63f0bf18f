/*
 * Iterator base in which next delegates to zza and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public abstract class ReadOnlyIteratorBase implements zzdb {
    @Override // java.util.Iterator
    public final Object next() {
        return zza();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

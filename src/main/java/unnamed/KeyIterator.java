/*
 * Iterator over params.a.keySet(), obtained once at construction, that returns each key cast to
 * String and rejects removal.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator keysIterator;

    public KeyIterator(zzbf params) {
        this.keysIterator = params.a.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keysIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // A key that is not a String makes next throw ClassCastException.
        return (String)this.keysIterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}

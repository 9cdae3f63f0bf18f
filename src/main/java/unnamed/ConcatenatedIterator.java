/*
 * Iterates two sources in sequence, first every integer and then every string, and wraps each
 * value in a zzat built from its string form.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedIterator implements Iterator {
    public final Iterator intIterator;
    public final Iterator stringIterator;

    public ConcatenatedIterator(Iterator intIterator, Iterator stringIterator) {
        this.intIterator = intIterator;
        this.stringIterator = stringIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.intIterator.hasNext() || this.stringIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Integers are drained before any string is read, so an integer 7 and a string "x" yield
        // wrappers for "7" and then "x". Once both sources are exhausted, next throws
        // NoSuchElementException.
        if (this.intIterator.hasNext()) {
            return new zzat(((Integer) this.intIterator.next()).toString());
        }
        if (this.stringIterator.hasNext()) {
            return new zzat((String) this.stringIterator.next());
        }
        throw new NoSuchElementException();
    }
}

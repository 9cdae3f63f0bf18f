/*
 * An abstract iterator that walks an iterator of map entries but yields only their values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator it) {
        // getClass raises NullPointerException for a null iterator at construction, not on first
        // use.
        it.getClass();
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Each delegate element must be a Map.Entry, or the cast fails.
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removes the delegate's last returned entry, so its key goes along with the value.
        this.delegate.remove();
    }
}

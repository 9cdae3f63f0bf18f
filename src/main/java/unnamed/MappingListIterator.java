/*
 * Read-only ListIterator over a backing ListIterator. Navigation and index queries delegate
 * straight to it, and previous passes each element through transform. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class MappingListIterator extends IteratorWrapper implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // The backing iterator is stored as a plain Iterator, so each list call casts; a non-list
        // iterator fails with ClassCastException at the first such call, not at construction.
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public MappingListIterator(Iterator it) {
        super(it);
    }
}

/*
 * Wraps an iterator over an AbstractSubList's backing collection and throws
 * ConcurrentModificationException from hasNext or next once the owner, after refreshing, holds a
 * different collection instance than the one captured at construction. The check compares identity
 * only, so changes made in place to the same collection are not caught by it. Removals go to the
 * delegate and are then reported to the owner.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CheckedIterator implements Iterator {
    public final AbstractSubList owner;
    public final Collection expectedCollection;
    public final Iterator delegate;

    public CheckedIterator(AbstractSubList abstractSubList) {
        this.owner = abstractSubList;
        Collection collection = abstractSubList.collection;
        this.expectedCollection = collection;
        // Lists get a ListIterator, though it is held here as a plain Iterator.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public CheckedIterator(AbstractSubList abstractSubList, ListIterator listIterator) {
        this.owner = abstractSubList;
        Collection collection = abstractSubList.collection;
        this.expectedCollection = collection;
        this.delegate = listIterator;
    }

    // Fails when the owner's backing collection was swapped after this iterator was created.
    public final void checkForComodification() {
        // The refresh runs before the identity comparison, so the comparison sees whatever
        // collection the refresh leaves on the owner.
        this.owner.refresh();
        if (this.owner.collection != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
        this.owner.onElementRemoved();
    }
}

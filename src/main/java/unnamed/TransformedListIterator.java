/*
 * ListIterator adapter that converts each element read from an underlying ListIterator with the
 * inherited transform, moving backward as well as forward, while refusing structural changes.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;
import java.util.ListIterator;

@GwtCompatible
public abstract class TransformedListIterator<F, T>
extends TransformingIterator2<F, T>
implements ListIterator<T> {
    /**
     * The iterator must be a ListIterator, or the backward and index methods throw
     * ClassCastException.
     */
    public TransformedListIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final void add(T t) {
        // add always throws; set also throws but is not final, so a subclass may override it.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator)this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator)this.delegate).nextIndex();
    }

    @Override
    public final T previous() {
        // Backward reads go through the same transform as the inherited forward reads.
        return this.transform((F)((ListIterator)this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator)this.delegate).previousIndex();
    }

    @Override
    public void set(T t) {
        throw new UnsupportedOperationException();
    }
}

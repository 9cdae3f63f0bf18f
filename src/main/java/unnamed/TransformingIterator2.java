/*
 * Iterator adapter that passes hasNext and remove through to a wrapped iterator and runs each
 * element from next through the subclass's transform.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Iterator;

@GwtCompatible
public abstract class TransformingIterator2<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public TransformingIterator2(Iterator<? extends F> it) {
        // A null iterator is rejected here with NullPointerException rather than failing on first
        // use.
        this.delegate = Preconditions.checkNotNull(it);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        // Removes the source element last returned by the delegate, so it follows the delegate's
        // rules for remove.
        this.delegate.remove();
    }

    public abstract T transform(F from);
}

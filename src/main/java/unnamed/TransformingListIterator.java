/*
 * List iterator view whose next and previous pass each element through the subclass's transform.
 * Position queries and remove go straight to the delegate. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

public abstract class TransformingListIterator
        implements ListIterator,
        Iterator {
  public final ListIterator delegate;

  public TransformingListIterator(ListIterator delegate) {
    // A null delegate fails here, at construction, rather than on first use.
    this.delegate = Objects.requireNonNull(delegate);
  }

  /**
   * Applied once to each element returned by next or previous; remove and the index methods never
   * call it.
   */
  public abstract Object transform(Object value);

  @Override  // java.util.Iterator
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override  // java.util.Iterator
  public final Object next() {
    return this.transform(this.delegate.next());
  }

  @Override  // java.util.Iterator
  public final void remove() {
    // Removes the delegate's last returned source element, not its transformed value; the
    // delegate's own rules on when remove is allowed apply.
    this.delegate.remove();
  }

  @Override  // java.util.ListIterator
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override  // java.util.ListIterator
  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  @Override  // java.util.ListIterator
  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  @Override  // java.util.ListIterator
  public final Object previous() {
    return this.transform(this.delegate.previous());
  }

  @Override  // java.util.ListIterator
  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  @Override  // java.util.ListIterator
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }
}

/*
 * Marks an Iterable whose elements come in the order given by the comparator it exposes.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Comparator;

@GwtCompatible
public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}

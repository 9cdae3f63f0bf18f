/*
 * Reports whether an iterable is known to be sorted by a given comparator. A SortedSet with no
 * comparator counts as natural ordering, and a SortedIterable supplies its own comparator. Any
 * other iterable gives false.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

@GwtCompatible
public final class ComparatorEquality {
    public static boolean hasSameComparator(Iterable iterable, Comparator comparator) {
        // Null for either argument throws NullPointerException before any type check.
        Preconditions.checkNotNull(comparator);
        Preconditions.checkNotNull(iterable);
        Comparator comparator2;
        if (iterable instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) iterable;
            comparator2 = sortedSet.comparator();
            if (comparator2 == null) {
                comparator2 = Ordering.natural();
            }
        } else if (iterable instanceof SortedIterable) {
            comparator2 = ((SortedIterable) iterable).comparator();
        } else {
            return false;
        }
        // Uses the given comparator's equals, so Ordering.natural() matches a TreeSet built
        // without a comparator.
        return comparator.equals(comparator2);
    }
}

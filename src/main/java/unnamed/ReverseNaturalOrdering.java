/*
 * Guava Ordering that sorts Comparables in descending natural order, shared as one serializable
 * INSTANCE. compare swaps its arguments, and reverse returns the natural ordering. Each max or min
 * hands its arguments to the opposite operation on OrderingHelper.natural, because the largest
 * element in reversed order is the smallest in natural order. readResolve keeps deserialization to
 * a single instance.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Iterator;

@GwtCompatible(serializable = true)
public final class ReverseNaturalOrdering extends Ordering<Comparable> implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();
    private static final long serialVersionUID = 0;

    /**
     * Replaces any deserialized copy with INSTANCE, so identity checks against the singleton still
     * hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public final int compare(Comparable comparable, Comparable comparable2) {
        // A null in either position throws NullPointerException: a null first argument fails here,
        // and a null second argument fails when compareTo is called on it.
        Preconditions.checkNotNull(comparable);
        // The identity shortcut returns 0 without calling compareTo. Otherwise, compare(3, 5)
        // evaluates 5.compareTo(3), which is positive, so 3 sorts after 5.
        if (comparable == comparable2) {
            return 0;
        }
        return comparable2.compareTo(comparable);
    }

    @Override // com.google.common.collect.Ordering
    public final Ordering reverse() {
        // Reversing a reversed ordering gives natural order, so that ordering is returned
        // directly.
        return Ordering.natural();
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable max(Comparable comparable, Comparable comparable2) {
        // The maximum under reversed order is the natural minimum, so max(3, 5) returns 3.
        return (Comparable) OrderingHelper.natural.min(comparable, comparable2);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable min(Comparable comparable, Comparable comparable2) {
        // Likewise, min(3, 5) returns 5, the natural maximum.
        return (Comparable) OrderingHelper.natural.max(comparable, comparable2);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable max(Comparable comparable, Comparable comparable2, Comparable comparable3, Comparable... comparableArr) {
        // Varargs, Iterator and Iterable overloads follow the same swap, so none of them has to
        // wrap or copy its input.
        return (Comparable) OrderingHelper.natural.min(comparable, comparable2, comparable3, comparableArr);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable min(Comparable comparable, Comparable comparable2, Comparable comparable3, Comparable... comparableArr) {
        return (Comparable) OrderingHelper.natural.max(comparable, comparable2, comparable3, comparableArr);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable max(Iterator it) {
        return (Comparable) OrderingHelper.natural.min(it);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable min(Iterator it) {
        return (Comparable) OrderingHelper.natural.max(it);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable max(Iterable iterable) {
        return (Comparable) OrderingHelper.natural.min(iterable);
    }

    @Override // com.google.common.collect.Ordering
    public final Comparable min(Iterable iterable) {
        return (Comparable) OrderingHelper.natural.max(iterable);
    }

    @Override
    public final String toString() {
        // Matches the Guava expression that produces an equivalent ordering.
        return "Ordering.natural().reverse()";
    }
}

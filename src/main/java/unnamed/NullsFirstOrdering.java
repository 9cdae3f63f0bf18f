/*
 * Wraps another Guava Ordering so that null sorts before every non-null value, delegating only
 * when both values are non-null. Equality and hash code follow the wrapped ordering, so two
 * wrappers over equal orderings compare equal. The nullsFirst, nullsLast and reverse overrides
 * return results built from the inner ordering rather than wrapping this one again.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@GwtCompatible(serializable = true)
public final class NullsFirstOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Ordering<? super T> ordering;

    public NullsFirstOrdering(Ordering<? super T> ordering) {
        this.ordering = ordering;
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public final int compare(@CheckForNull T t, @CheckForNull T t2) {
        // The identity check comes first, so two nulls, or the same instance twice, compare equal
        // without calling the delegate.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            // Example: compare(null, "a") returns -1 and compare("a", null) returns 1.
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return this.ordering.compare(t, t2);
    }

    @Override // java.util.Comparator, com.google.common.collect.Ordering
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NullsFirstOrdering) {
            return this.ordering.equals(((NullsFirstOrdering) obj).ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps this wrapper's hash distinct from the wrapped ordering's
        // own hash.
        return this.ordering.hashCode() ^ 957692532;
    }

    @Override // com.google.common.collect.Ordering
    public final <S extends T> Ordering<S> nullsFirst() {
        // This is already nulls-first, so another wrapper would change nothing.
        return (Ordering<S>) this;
    }

    @Override // com.google.common.collect.Ordering
    public final <S extends T> Ordering<S> nullsLast() {
        // Switches the null policy by applying nullsLast to the inner ordering instead of wrapping
        // this one.
        return this.ordering.nullsLast();
    }

    @Override // com.google.common.collect.Ordering
    public final <S extends T> Ordering<S> reverse() {
        // Reversing also reverses where nulls go, so nulls move last under the reversed inner
        // ordering.
        return this.ordering.reverse().nullsLast();
    }

    @Override
    public final String toString() {
        return this.ordering + ".nullsFirst()";
    }
}

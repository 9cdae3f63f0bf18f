/*
 * Wraps a plain Comparator as a Guava Ordering so it gains the Ordering helper methods. compare,
 * equals, hashCode and toString all delegate to the wrapped comparator.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

@GwtCompatible(serializable = true)
public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator<T> comparator;

    public ComparatorOrdering(Comparator<T> comparator) {
        // checkNotNull throws NullPointerException here, so a null comparator fails at
        // construction rather than on the first compare.
        this.comparator = Preconditions.checkNotNull(comparator);
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public final int compare(T a, T b) {
        return this.comparator.compare(a, b);
    }

    @Override // java.lang.Object
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // Two wrappers are equal when their comparators are equal. A bare Comparator is never
        // equal to a wrapper, even one that holds that same comparator.
        if (object instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) object).comparator);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This uses the comparator's hash, which keeps it consistent with equals.
        return this.comparator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.comparator.toString();
    }
}

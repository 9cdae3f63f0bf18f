/*
 * Predicate that answers false for every string, null included.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class RejectAllStringPredicate implements Predicate<String> {
    @Override
    public final boolean test(final String obj) {
        return false;
    }
}

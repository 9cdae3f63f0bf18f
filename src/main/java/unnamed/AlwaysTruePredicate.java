/*
 * A predicate that accepts every input, returning true whatever the argument.
 */
package unnamed;

import java.util.function.Predicate;

public final class AlwaysTruePredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return true;
    }
}

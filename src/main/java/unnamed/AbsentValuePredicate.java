/*
 * Tests whether a string key has no value in the stored ValueLookup by negating isPresent on the
 * lookup result.
 */
package unnamed;

import java.util.function.Predicate;

public final class AbsentValuePredicate implements Predicate {

    public final ValueLookup source;

    public AbsentValuePredicate(ValueLookup lookup) {
        this.source = lookup;
    }

    @Override
    public final boolean test(Object o) {
        // The cast means a non-String input throws ClassCastException rather than returning false.
        return !source.lookup((String) o).isPresent();
    }
}

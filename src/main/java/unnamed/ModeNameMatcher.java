/*
 * BiPredicate that casts its arguments to a String name and a Set and delegates the test to
 * EnumSource.Mode.h.
 */
package unnamed;

import java.util.Set;
import java.util.function.BiPredicate;

import org.junit.jupiter.params.provider.EnumSource;

public final class ModeNameMatcher implements BiPredicate {
    @Override
    public final boolean test(Object name, Object modes) {
        return EnumSource.Mode.h((String) name, (Set) modes);
    }
}

/*
 * BiPredicate that casts its arguments to String and Set and returns the result of
 * EnumSource.Mode.b on them.
 */
package unnamed;

import java.util.Set;
import java.util.function.BiPredicate;

import org.junit.jupiter.params.provider.EnumSource;

public final class ModePredicate implements BiPredicate {
    @Override
    public final boolean test(Object obj, Object obj2) {
        return EnumSource.Mode.b((String) obj, (Set) obj2);
    }
}

/*
 * Accepts a Field only when no element of the given list satisfies a FieldNamePredicate built for
 * that field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class UnmatchedFieldPredicate implements Predicate {
    public final List entries;

    public UnmatchedFieldPredicate(List list) {
        this.entries = list;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Field field = (Field) obj;
        Logger logger = ReflectionUtils.a;
        // With an empty list, anyMatch is false, so every field passes.
        return !this.entries.stream().anyMatch(new FieldNamePredicate(field));
    }
}

/*
 * A Predicate that accepts a reflected Field only when it is not static; any other argument type
 * throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.junit.platform.commons.util.ReflectionUtils;

public final class NonStaticFieldFilter implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ReflectionUtils.isNotStatic((Field) obj);
    }
}

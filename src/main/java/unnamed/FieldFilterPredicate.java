/*
 * Filters reflective Field objects by the mode in kind. Kind 0 keeps fields that are neither final
 * nor static, and any other kind keeps fields whose name starts with this$.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Predicate;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class FieldFilterPredicate implements Predicate {
    public final int kind;

    public FieldFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Field field = (Field) obj;
        switch (this.kind) {
            case 0:
                // A field that is final, static or both returns false.
                return (Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) ? false : true;
            default:
                Logger logger = ReflectionUtils.a;
                // javac uses names beginning with this$ for an inner class's hidden reference to
                // its enclosing instance.
                return field.getName().startsWith("this$");
        }
    }
}

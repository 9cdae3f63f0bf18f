/*
 * Predicate that accepts a Field whose name equals the target field's name. Declaring class and
 * type are not compared, so a field "id" in a subclass matches a target "id" in its superclass.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class FieldNamePredicate implements Predicate {
    public final Field targetField;

    public FieldNamePredicate(Field targetField) {
        this.targetField = targetField;
    }

    @Override
    public final boolean test(Object obj) {
        Field field = (Field) obj;
        Logger logger = ReflectionUtils.logger;
        return field.getName().equals(this.targetField.getName());
    }
}

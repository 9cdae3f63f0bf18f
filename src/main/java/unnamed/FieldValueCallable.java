/*
 * A Callable that reads a field's value from the target object by reflection, making the field
 * accessible first so non-public fields can be read; an IllegalAccessException reaches the caller
 * of call.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.platform.commons.util.ReflectionUtils;

public final class FieldValueCallable implements Callable {
    public final Field field;
    public final Object target;

    public FieldValueCallable(Field field, Object target) {
        this.field = field;
        this.target = target;
    }

    @Override
    public final Object call() throws IllegalAccessException {
        return ReflectionUtils.makeAccessible(this.field).get(this.target);
    }
}

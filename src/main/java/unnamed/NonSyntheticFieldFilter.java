package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class NonSyntheticFieldFilter implements Predicate<Field> {

    @Override
    public final boolean test(Field field) {
        // reading the static field makes sure ReflectionUtils is initialized
        Logger logger = ReflectionUtils.a;
        // Keeps declared fields and drops synthetic ones, such as an inner class's outer-instance
        // reference.
        return !field.isSynthetic();
    }
}

/*
 * Function with two modes set by kind: 0 casts a test descriptor to the target class, and any
 * other kind reads the given field's value from the target object.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Function;

import org.junit.platform.commons.util.ReflectionUtils;
import org.junit.platform.engine.TestDescriptor;

public final class DescriptorOrFieldFunction implements Function {
    public final int kind;
    public final Object target;

    public DescriptorOrFieldFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (TestDescriptor) ((Class) this.target).cast((TestDescriptor) obj);
            default:
                // A failed read is turned into a thrown exception through getOrThrow with
                // ThrowableMapper(1).
                return ReflectionUtils.tryToReadFieldValue((Field) obj, this.target).getOrThrow(new ThrowableMapper(1));
        }
    }
}

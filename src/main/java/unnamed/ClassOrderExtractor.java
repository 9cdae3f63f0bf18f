/*
 * Sort key for a test class: its @Order value when the annotation is present, otherwise the fixed
 * default 1073741823, which sorts unannotated classes after any with smaller order values.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.junit.jupiter.api.ClassDescriptor;
import org.junit.jupiter.api.Order;

public final class ClassOrderExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Integer) ((ClassDescriptor) obj).findAnnotation(Order.class).map(new OrderValueMapper(0)).orElse(1073741823)).intValue();
    }
}

/*
 * Returns a field's JUnit @Order value, mapped through OrderValueMapper(0). Fields without @Order
 * get 1073741823, so they sort after fields with smaller values.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.Order;
import org.junit.platform.commons.util.AnnotationUtils;

public final class OrderValueFunction implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return (Integer) AnnotationUtils.findAnnotation((Field) obj, Order.class).map(new OrderValueMapper(0)).orElse(1073741823);
    }
}

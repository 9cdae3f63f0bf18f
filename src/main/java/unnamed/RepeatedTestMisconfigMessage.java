/*
 * Builds, only when asked, the error message for a repeated test method whose repetition value is
 * not positive, embedding the method's string form.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Supplier;

public final class RepeatedTestMisconfigMessage implements Supplier {
    public final Method method;

    public RepeatedTestMisconfigMessage(Method method) {
        this.method = method;
    }

    @Override
    public final Object get() {
        return "Configuration error: @RepeatedTest on method [" + this.method + "] must be declared with a positive 'value'.";
    }
}

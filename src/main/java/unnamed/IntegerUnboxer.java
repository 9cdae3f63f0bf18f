/*
 * ToIntFunction that unboxes an Integer. A null input throws NullPointerException, and a
 * non-Integer throws ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntegerUnboxer implements ToIntFunction {
    public final int applyAsInt(Object obj) {
        return ((Integer) obj).intValue();
    }
}

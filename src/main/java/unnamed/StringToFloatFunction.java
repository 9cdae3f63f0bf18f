/*
 * Parses each String input into a boxed Float; text that cannot be parsed throws
 * NumberFormatException.
 */
package unnamed;

import java.util.function.Function;

public final class StringToFloatFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Float.valueOf((String) obj);
    }
}

/*
 * Parses strings with Integer.decode, which accepts decimal, hex written with 0x or #, and octal
 * written with a leading 0.
 */
package unnamed;

import java.util.function.Function;

public final class IntegerDecoder implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.decode((String) obj);
    }
}

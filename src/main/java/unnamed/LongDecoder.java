/*
 * Parses a String with Long.decode, so "0x10" and "#10" both give 16, and "010" is read as octal
 * 8.
 */
package unnamed;

import java.util.function.Function;

public final class LongDecoder implements Function {
    @Override
    public final Object apply(Object str) {
        return Long.decode((String) str);
    }
}

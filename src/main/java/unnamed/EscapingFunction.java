/*
 * Adapts a Guava Escaper into a Guava Function so strings can be escaped inside transforms.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;

public final class EscapingFunction implements Function {
    public final Escaper function;

    public EscapingFunction(Escaper escaper) {
        this.function = escaper;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The input must be a String. Any other type fails the cast with ClassCastException.
        return this.function.escape((String) obj);
    }
}

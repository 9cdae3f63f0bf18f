/*
 * Builds one of two error messages only when get is called, choosing the message by kind.
 */
package unnamed;

import java.util.Collection;
import java.util.function.Supplier;

public final class ErrorMessageSupplier2 implements Supplier {
    public final int kind;
    public final Object target;

    public ErrorMessageSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind 0 maps to case 1, the collection message; any nonzero kind falls to the default
        // node message.
        switch (this.kind != 0 ? (char) 0 : (char) 1) {
            case 1:
                return "collection must contain exactly one element: " + ((Collection) this.target);
            default:
                // Here the target is cast to c, so it must be of that type or a ClassCastException
                // follows.
                return String.format("Failed to invoke nodeFinished() on Node %s", new Object[]{((org.junit.platform.engine.support.hierarchical.c) this.target).b_3.getUniqueId()});
        }
    }
}

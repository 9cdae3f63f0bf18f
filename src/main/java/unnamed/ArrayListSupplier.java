/*
 * Raw Supplier that returns a new, empty ArrayList on every get call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    public final Object get() {
        return new ArrayList();
    }
}

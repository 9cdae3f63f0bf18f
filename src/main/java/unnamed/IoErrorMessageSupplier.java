/*
 * Supplier that builds an I/O error message naming the path only when get is called.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Supplier;

public final class IoErrorMessageSupplier implements Supplier {
    public final Path path;

    public IoErrorMessageSupplier(Path path) {
        this.path = path;
    }

    @Override
    public final Object get() {
        return "I/O error scanning files in " + this.path;
    }
}

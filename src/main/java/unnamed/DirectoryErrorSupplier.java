/*
 * Supplies an I/O error message naming a directory, building the text only when get is called.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Supplier;

public final class DirectoryErrorSupplier implements Supplier {
    public final Path dir;

    public DirectoryErrorSupplier(Path path) {
        dir = path;
    }

    @Override
    public final Object get() {
        return "I/O error visiting directory: " + dir;
    }
}

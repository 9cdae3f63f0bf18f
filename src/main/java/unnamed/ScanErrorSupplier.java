/*
 * Builds the scan-failure message for one URI only when get is called; a null URI prints as
 * "null".
 */
package unnamed;

import java.net.URI;
import java.util.function.Supplier;

public final class ScanErrorSupplier implements Supplier {
    public final URI uri;

    public ScanErrorSupplier(URI uri) {
        this.uri = uri;
    }

    @Override
    public final Object get() {
        return "Error scanning files for URI " + this.uri;
    }
}

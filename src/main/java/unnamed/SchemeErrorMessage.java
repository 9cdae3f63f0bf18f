/*
 * Builds a scheme error message only when asked, e.g. file:/a gives "URI [file:/a] must have
 * [class] scheme".
 */
package unnamed;

import java.net.URI;
import java.util.function.Supplier;

public final class SchemeErrorMessage implements Supplier {
    public final URI uri;

    public SchemeErrorMessage(URI uri) {
        this.uri = uri;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return "URI [" + this.uri + "] must have [class] scheme";
    }
}

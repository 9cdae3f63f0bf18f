package unnamed;

import java.net.URI;
import java.util.function.Supplier;

/**
 * Supplies the log message used when the supplied URI is not path-based.
 */
public final class NonPathUriMessage implements Supplier {

    public final URI uri;

    public NonPathUriMessage(URI uri) {
        this.uri = uri;
    }

    /**
     * The string is built only when get is called, so concatenation happens only if the message is
     * used.
     */
    public final Object get() {
        return "The supplied URI [" + this.uri + "] is not path-based. Falling back to default UriSource implementation.";
    }
}

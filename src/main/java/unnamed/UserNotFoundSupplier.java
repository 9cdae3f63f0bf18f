/*
 * Supplier that never produces an attribute. Each get call throws a new IOException saying the
 * user could not be found, with the stored exception as its cause.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class UserNotFoundSupplier
        implements FileAttributeFactory.OwnerAttribute.ValueSupplier {
    public final IOException cause;

    public UserNotFoundSupplier(IOException cause) {
        this.cause = cause;
    }

    @Override
    public final FileAttribute get() throws IOException {
        throw new IOException("Could not find user", this.cause);
    }
}

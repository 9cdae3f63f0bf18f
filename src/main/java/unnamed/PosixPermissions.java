/*
 * Returns the POSIX permission set that grants only the owner read and write access.
 */
package unnamed;

import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class PosixPermissions {
    public static Set ownerReadWrite() {
        return PosixFilePermissions.fromString("rw-------");
    }
}

/*
 * Accepts file names that start with the UUID's string form and end with the given suffix, and it
 * ignores the directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public final class UuidFileFilter implements FilenameFilter {

    public final UUID uuid;
    public final String suffix;

    public UuidFileFilter(UUID uuid, String suffix) {
        this.uuid = uuid;
        this.suffix = suffix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // UUID.toString produces lowercase hex, so a name that spells the UUID in uppercase does
        // not match.
        return str.startsWith(this.uuid.toString()) && str.endsWith(this.suffix);
    }
}

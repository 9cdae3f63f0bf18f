/*
 * Accepts files whose name ends in .json; the match is case-sensitive and ignores the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class JsonFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return name.endsWith(".json");
    }
}

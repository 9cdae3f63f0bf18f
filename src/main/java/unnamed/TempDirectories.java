/*
 * Creates a new directory in the default temporary location, with a name that starts with "junit",
 * and applies the given file attributes as it is created. An IOException is passed to the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class TempDirectories {

    public static Path createTempDirectory(FileAttribute[] fileAttributeArr) throws IOException {
        String str = "junit";
        return Files.createTempDirectory(str, fileAttributeArr);
    }
}

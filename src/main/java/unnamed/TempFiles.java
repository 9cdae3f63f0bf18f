/*
 * Creates a temporary file in the given directory with the prefix "FileBackedOutputStream". The
 * null suffix makes Files.createTempFile use ".tmp", and the given file attributes are passed
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class TempFiles {
    public static Path createTempFile(Path path, FileAttribute<?>[] fileAttributeArr) throws IOException {
        return Files.createTempFile(path, "FileBackedOutputStream", null, fileAttributeArr);
    }
}

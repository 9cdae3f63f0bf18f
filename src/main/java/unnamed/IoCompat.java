/*
 * Static wrappers that each make one platform call: building a FileSystemException from a path
 * string, marking a directory as a cache behavior group, and setting a justification mode on a
 * StaticLayout builder.
 */
package unnamed;

import android.os.storage.StorageManager;
import android.text.StaticLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystemException;

public final class IoCompat {
    public static FileSystemException createFileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static void applyCacheBehavior(StorageManager storageManager, File directory)
            throws IOException {
        storageManager.setCacheBehaviorGroup(directory, true);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}

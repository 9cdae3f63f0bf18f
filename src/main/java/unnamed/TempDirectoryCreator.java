/*
 * Creates a new, uniquely named directory under the path given by zzh.JAVA_IO_TMPDIR.zza(). The
 * name is built from the current time in milliseconds, a dash and a counter.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzh;

import java.io.File;

public final class TempDirectoryCreator extends BaseTempDirectoryCreator {
    @Override
    public final File createTempDirectory() {
        File file = new File(zzh.JAVA_IO_TMPDIR.zza());
        String concatLong = LongConcat.concatLong(System.currentTimeMillis(), "-");
        for (int i = 0; i < 10000; i++) {
            File directory = new File(file, concatLong + i);
            // mkdir returns false if the name already exists or creation fails, so the next
            // counter value from 0 to 9999 is tried.
            if (directory.mkdir()) {
                return directory;
            }
        }
        throw new IllegalStateException(StringConcat.concat("Failed to create directory within 10000 attempts (tried ", concatLong, "0 to ", concatLong, "9999)"));
    }
}

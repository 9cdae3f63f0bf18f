/*
 * Report file entry holding raw bytes. getStream hands them out uncompressed, while toFile gzips
 * them into a Crashlytics FilesPayload.File under the stored filename. Both return null for null
 * or empty contents, and toFile also returns null if compression throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzippedFilePayload implements ReportFileData {
    @NonNull
    public final String filename;
    @NonNull
    public final String name;
    @Nullable
    public final byte[] contents;

    public GzippedFilePayload(@NonNull String filename, @NonNull String name, @Nullable byte[] contents) {
        this.filename = filename;
        this.name = name;
        this.contents = contents;
    }

    @Override
    @NonNull
    public final String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public final CrashlyticsReport.FilesPayload.File toFile() {
        byte[] compressed;
        // Null and zero-length contents both skip compression and leave compressed null.
        if (this.contents == null || this.contents.length == 0) {
            compressed = null;
        } else {
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gZIPOutputStream.write(this.contents);
                // finish writes the remaining compressed data and the gzip trailer before the
                // buffer is read. Reading first would give an incomplete stream.
                gZIPOutputStream.finish();
                compressed = byteArrayOutputStream.toByteArray();
            } catch (IOException unused) {
                compressed = null;
            }
        }
        if (compressed != null) {
            // Only the filename and the compressed bytes go into the built file; the name field
            // does not.
            return CrashlyticsReport.FilesPayload.File.builder().setContents(compressed).setFilename(this.filename).build();
        }
        return null;
    }

    @Override
    @Nullable
    public final InputStream getStream() {
        if (this.contents == null || this.contents.length == 0) {
            return null;
        }
        // ByteArrayInputStream reads the stored array directly rather than a copy.
        return new ByteArrayInputStream(this.contents);
    }
}

/*
 * Crashlytics JSON transform that reads one file entry object into a FilesPayload.File. It fills
 * filename as a string, decodes contents from Base64 into bytes, and skips every other key before
 * building the result.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class FileReportJsonReader implements CrashlyticsReportJsonTransform.a_2 {
    @Override
    public final Object a(JsonReader reader) throws IOException {
        DataEncoder dataEncoder = CrashlyticsReportJsonTransform.a;
        CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // Throws NullPointerException if the reader returns a null name.
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    // Skipping the values of unknown keys keeps the reader on the next name, so
                    // endObject still matches.
                    reader.skipValue();
                } else {
                    // Flag 2 equals Base64.NO_WRAP. Malformed Base64 makes decode throw
                    // IllegalArgumentException.
                    builder.setContents(Base64.decode(reader.nextString(), 2));
                }
            } else {
                builder.setFilename(reader.nextString());
            }
        }
        // Each repeated key calls its setter again. Missing keys are left for builder.build() to
        // handle.
        reader.endObject();
        return builder.build();
    }
}

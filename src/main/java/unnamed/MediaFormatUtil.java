/*
 * Removes the codecs-string key from a MediaFormat in place.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatUtil {
    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }
}

/*
 * Two small platform helpers: the ordinal of BlendMode.COLOR and a MediaFormat's encoder delay.
 */
package unnamed;

import android.graphics.BlendMode;
import android.media.MediaFormat;

public final class MediaFormatUtils {
    public static int colorBlendModeOrdinal() {
        return BlendMode.COLOR.ordinal();
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        // Returns 0 when the format has no encoder-delay key.
        return mediaFormat.getInteger("encoder-delay", 0);
    }
}

/*
 * Groups static one-line calls into platform blend mode, media format and window insets APIs.
 */
package unnamed;

import android.graphics.BlendMode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class PlatformHelpers {
    public static int getColorBurnOrdinal() {
        return BlendMode.COLOR_BURN.ordinal();
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        // Yields -1 when the format lacks this key, instead of throwing.
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}

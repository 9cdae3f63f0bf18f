/*
 * Static wrappers for three platform calls: the ordinal of the hard-light blend mode, an integer
 * format value read with 0 as the default, and a new window-insets builder.
 */
package unnamed;

import android.graphics.BlendMode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class PlatformCompat {
    public static final int getHardLightBlendOrdinal() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static final int getFormatInt(MediaFormat mediaFormat, String str) {
        return mediaFormat.getInteger(str, 0);
    }

    public static final WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}

package unnamed;

import android.graphics.BlendMode;

/**
 * Returns the ordinal of BlendMode.DIFFERENCE.
 */
public final class BlendModeHelper {
    /**
     * BlendMode needs API level 29, so callers must check the SDK version.
     */
    public static int differenceBlendModeOrdinal() {
        return BlendMode.DIFFERENCE.ordinal();
    }
}

package unnamed;

import android.graphics.BlendMode;

/**
 * Returns the enum ordinal of the platform BlendMode.SOFT_LIGHT constant.
 */
public final class SoftLightBlendMode {
    public static int getSoftLightOrdinal() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }
}

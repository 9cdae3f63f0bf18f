/*
 * Returns the enum ordinal of the extended sRGB named color space.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceUtils {
    public static int getExtendedSrgbOrdinal() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }
}

package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceIds {

    /**
     * Returns the ordinal of the named sRGB color space.
     */
    public static int getSrgbColorSpaceId() {
        // The id depends on enum declaration order, so it follows the platform's Named ordering.
        return ColorSpace.Named.SRGB.ordinal();
    }
}

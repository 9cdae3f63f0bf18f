/*
 * Returns the platform's sRGB ColorSpace from ColorSpace.get.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaces2 {
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}

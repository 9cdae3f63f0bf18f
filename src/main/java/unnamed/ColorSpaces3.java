/*
 * Returns the enum ordinal of ColorSpace.Named.PRO_PHOTO_RGB, its declaration position.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaces3 {
    public static int proPhotoRgbOrdinal() {
        int ordinal;
        ordinal = ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
        return ordinal;
    }
}

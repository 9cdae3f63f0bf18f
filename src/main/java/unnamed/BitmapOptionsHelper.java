/*
 * Sets the preferred color space of bitmap decode options to null, so no color space is requested.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}

/*
 * Reads component 0 of a Color, which is red in RGB color models.
 */
package unnamed;

import android.graphics.Color;

public final class ColorComponentHelper {
    public static float getRed(Color color) {
        return color.getComponent(0);
    }
}

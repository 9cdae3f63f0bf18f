/*
 * Reads the component at index 3 of a Color, which is alpha for RGB color spaces.
 */
package unnamed;

import android.graphics.Color;

public final class ColorAlphas {
    public static float alpha(Color color) {
        float component;
        component = color.getComponent(3);
        return component;
    }
}

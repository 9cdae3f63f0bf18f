/*
 * Creates a Font.Builder that starts from an existing Font.
 */
package unnamed;

import android.graphics.fonts.Font;

public final class FontBuilders {
    public static Font.Builder newBuilder(Font font) {
        return new Font.Builder(font);
    }
}

/*
 * Two static shortcuts over platform text APIs: one returns the font of the first positioned
 * glyph, the other returns the text value of a view translation response.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class GlyphTranslationUtils {
    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Index 0 assumes the glyph run holds at least one glyph.
        return positionedGlyphs.getFont(0);
    }

    public static TranslationResponseValue getTextTranslation(ViewTranslationResponse viewTranslationResponse) {
        // "android:text" is the key under which the platform stores a view's text translation.
        return viewTranslationResponse.getValue("android:text");
    }
}

/*
 * Creates a PrecomputedText params builder from the given text paint and leaves its other settings
 * at their defaults.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextPaintParams {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}

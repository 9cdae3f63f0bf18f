/*
 * Returns BoringLayout metrics for text that BoringLayout.isBoring accepts under the given paint
 * and direction heuristic, or null when it does not.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMetricsUtil {
    public static BoringLayout.Metrics computeBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}

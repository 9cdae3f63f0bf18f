/*
 * Picks a tone for a dynamic scheme. It returns fixed tones when MaterialDynamicColors.b accepts
 * the scheme, or when the colors' a check rejects it. Otherwise it returns the tertiary palette
 * tone at the source color's tone, after the dislike fix is applied.
 */
package unnamed;

import com.google.android.material.color.utilities.DislikeAnalyzer;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorToneFunction
        implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorToneFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object p0) {
        DynamicScheme scheme = (DynamicScheme)p0;
        this.colors.getClass();
        if (MaterialDynamicColors.b(scheme)) {
            // A dark scheme gets 60.0 and a light one 49.0; the int is widened and boxed as a
            // Double.
            return (double) (scheme.isDark ? 60 : 49);
        }
        if (!this.colors.a(scheme)) {
            // A dark scheme gets 30.0 and a light one gets 90.0.
            return (double) (scheme.isDark ? 30 : 90);
        }
        return DislikeAnalyzer.fixIfDisliked(scheme.tertiaryPalette.getHct(scheme.sourceColorHct.getTone())).getTone();
    }
}

/*
 * Computes a tone for a DynamicScheme as a boxed Double, choosing between fixed tones and one
 * derived from contrast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ForegroundToneFunction implements Function {
    public final MaterialDynamicColors $colors;

    public ForegroundToneFunction(MaterialDynamicColors materialDynamicColors) {
        this.$colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // When b holds, the tone is at an extreme: 0 in dark schemes and 100 in light ones.
        if (MaterialDynamicColors.b(dynamicScheme)) {
            return Double.valueOf(dynamicScheme.isDark ? 0.0d : 100.0d);
        }
        if (!this.$colors.a(dynamicScheme)) {
            return Double.valueOf(dynamicScheme.isDark ? 90.0d : 30.0d);
        }
        // Otherwise foregroundTone picks a tone that reaches a contrast ratio of 4.5 against this
        // scheme's tertiaryContainer tone.
        return Double.valueOf(DynamicColor.foregroundTone(this.$colors.tertiaryContainer().tone.apply(dynamicScheme).doubleValue(), 4.5d));
    }
}

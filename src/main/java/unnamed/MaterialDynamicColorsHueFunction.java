/*
 * Function from a DynamicScheme to a boxed Double tone. It starts at 30 for dark schemes and 90
 * for light ones, and uses 30 or 85 for the monochrome variant. Otherwise, when colors.a holds for
 * the scheme, it walks the tone toward one where the secondary palette's hue reaches that
 * palette's chroma.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

// Computes a tone for the scheme, searching the secondary palette for one that reaches its chroma.
public final class MaterialDynamicColorsHueFunction implements Function {
    public final MaterialDynamicColors colors;

    public MaterialDynamicColorsHueFunction(MaterialDynamicColors materialDynamicColors) {
        super();
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object input) {
        final DynamicScheme scheme = (DynamicScheme)input;
        boolean isDark = scheme.isDark;
        double tone;
        if(isDark) {
            tone = 30.0d;
        } else {
            tone = 90.0d;
        }
        if (scheme.variant == Variant.MONOCHROME) {
            if (!isDark) {
                tone = 85.0d;
            } else {
                tone = 30.0d;
            }
        } else {
            if (this.colors.a(scheme)) {
                double hue = scheme.secondaryPalette.getHue();
                double chroma = scheme.secondaryPalette.getChroma();
                isDark = scheme.isDark;
                Hct hct = Hct.from(hue, chroma, tone);
                // The walk runs only when the starting tone falls short of the palette chroma.
                // Dark schemes step up by 1 and light ones step down; for example, a light scheme
                // starts at 90 and tries 89, then 88, and so on.
                if (hct.getChroma() < chroma) {
                    double bestChroma = hct.getChroma();
                    while (hct.getChroma() < chroma) {
                        tone += isDark ? 1.0D : -1.0D;
                        Hct tempHct = Hct.from(hue, chroma, tone);
                        // Stops when the chroma falls below the best seen so far (past the peak)
                        // or comes within 0.4 of the target. The returned tone is the last one
                        // tried, including the tone that caused the stop.
                        if (bestChroma > tempHct.getChroma()
                                || Math.abs(tempHct.getChroma() - chroma) < 0.4D) {
                            break;
                        }

                        if (Math.abs(tempHct.getChroma() - chroma) < Math.abs(hct.getChroma() - chroma)) {
                            hct = tempHct;
                        }

                        bestChroma = Math.max(bestChroma, tempHct.getChroma());
                    }
                }
            }

        }
        return tone;
    }
}

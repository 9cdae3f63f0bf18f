/*
 * Function with two behaviours chosen by kind. Kind 0 reads the default test method orderer from a
 * caching JUnit configuration. Any other kind treats the target as MaterialDynamicColors and
 * computes a tone for the dynamic scheme passed in.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

import org.junit.jupiter.engine.config.CachingJupiterConfiguration;

public final class ColorToneFunction implements Function {
    public final int kind;
    public final Object target;

    public ColorToneFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        double dForegroundTone;
        switch (this.kind) {
            case 0:
                return ((CachingJupiterConfiguration) this.target).b.getDefaultTestMethodOrderer();
            default:
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) this.target;
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // When the a check passes, the tone is the foreground tone that meets a 4.5
                // contrast ratio against the primary container's tone. Otherwise the tone is
                // fixed: monochrome gives 0 in dark and 100 in light, and other variants give 90
                // in dark and 30 in light.
                if (materialDynamicColors.a(dynamicScheme)) {
                    dForegroundTone = DynamicColor.foregroundTone(((Double) materialDynamicColors.primaryContainer().tone.apply(dynamicScheme)).doubleValue(), 4.5d);
                } else {
                    dForegroundTone = dynamicScheme.variant == Variant.MONOCHROME ? dynamicScheme.isDark ? 0.0d : 100.0d : dynamicScheme.isDark ? 90.0d : 30.0d;
                }
                return Double.valueOf(dForegroundTone);
        }
    }
}

/*
 * Tone function for a dynamic scheme that yields 90 when MaterialDynamicColors.b returns true for
 * the scheme, otherwise 30.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class OnColorToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.b((DynamicScheme) obj) ? Double.valueOf(90.0d) : Double.valueOf(30.0d);
    }
}

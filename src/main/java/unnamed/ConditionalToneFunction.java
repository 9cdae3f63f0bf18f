/*
 * Maps a DynamicScheme to a tone, choosing between two pairs by MaterialDynamicColors.b and then
 * by dark mode.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ConditionalToneFunction implements Function {
    public ConditionalToneFunction() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // True gives 10 in dark and 90 in light; false gives 20 and 100.
        if (MaterialDynamicColors.b(dynamicScheme)) {
            return dynamicScheme.isDark ? 10.0 : 90.0;
        }
        return dynamicScheme.isDark ? 20.0 : 100.0;
    }
}

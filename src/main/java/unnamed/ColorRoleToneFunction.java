/*
 * Gives a DynamicScheme's tone as a Double. If MaterialDynamicColors.b returns true for the
 * scheme, the tone is 90 when dark and 25 when light; otherwise it is 80 when dark and 40 when
 * light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return Double.valueOf(MaterialDynamicColors.b(dynamicScheme) ? dynamicScheme.isDark ? 90.0d : 25.0d : dynamicScheme.isDark ? 80.0d : 40.0d);
    }
}

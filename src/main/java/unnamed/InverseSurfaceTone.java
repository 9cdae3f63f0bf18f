/*
 * Returns a tone of 10 for dark schemes and 90 for light ones, boxed as a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class InverseSurfaceTone implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Double.valueOf(((DynamicScheme) obj).isDark ? 10.0d : 90.0d);
    }
}

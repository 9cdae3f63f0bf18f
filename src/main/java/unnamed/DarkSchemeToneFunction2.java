/*
 * Tone function for a dynamic color scheme: it yields tone 90 when the scheme is dark and 20 when
 * it is light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkSchemeToneFunction2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).isDark ? Double.valueOf(90.0d) : Double.valueOf(20.0d);
    }
}

/*
 * Maps a dynamic scheme to tone 90.0 when MaterialDynamicColors.b accepts it and to 30.0
 * otherwise, returned as a boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorTopFunction
        implements Function {
    @Override
    public final Object apply(Object p0) {
        DynamicScheme scheme = (DynamicScheme)p0;
        return (double) (MaterialDynamicColors.b(scheme) ? 90 : 30);
    }
}

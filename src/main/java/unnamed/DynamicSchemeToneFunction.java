/*
 * Maps a DynamicScheme to a tone: 80 for dark schemes, 40 for light ones.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicSchemeToneFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).isDark ? 80.0 : 40.0;
    }
}

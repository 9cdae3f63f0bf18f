/*
 * Function that returns a DynamicScheme's primary palette; any other argument type fails the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicSchemePrimaryPaletteGetter implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).primaryPalette;
    }
}

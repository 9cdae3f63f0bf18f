/*
 * Maps a DynamicScheme to its errorPalette field; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ErrorPaletteFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).errorPalette;
    }
}

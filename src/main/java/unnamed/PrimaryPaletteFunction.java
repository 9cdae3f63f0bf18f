/*
 * Maps a Material DynamicScheme to its primary tonal palette. Any other input throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryPaletteFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).primaryPalette;
    }
}

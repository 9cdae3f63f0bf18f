/*
 * Maps a DynamicScheme to its neutral palette, for places that expect a Function from scheme to
 * palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteGetter implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralPalette;
    }
}

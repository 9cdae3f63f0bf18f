/*
 * A Function that casts its input to DynamicScheme and returns that scheme's neutralPalette field.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteFunction2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).neutralPalette;
    }
}

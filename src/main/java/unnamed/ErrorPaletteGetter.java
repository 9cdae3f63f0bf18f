/*
 * Function that returns the errorPalette field of the DynamicScheme it receives. Any other
 * argument type fails the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ErrorPaletteGetter implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).errorPalette;
    }
}

/*
 * Function that ignores the DynamicScheme it receives and returns tertiaryFixed from the
 * MaterialDynamicColors given at construction. The argument is still cast, so input that is not a
 * scheme fails.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TertiaryFixedMapper implements Function {
    public final MaterialDynamicColors materialColors;

    public TertiaryFixedMapper(MaterialDynamicColors materialDynamicColors) {
        this.materialColors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return this.materialColors.tertiaryFixed();
    }
}

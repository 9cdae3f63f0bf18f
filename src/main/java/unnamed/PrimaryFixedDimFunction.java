/*
 * Function that ignores its argument and returns the primary-fixed-dim dynamic color from the
 * MaterialDynamicColors given at construction, so the color can be supplied lazily wherever a
 * Function is expected.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PrimaryFixedDimFunction implements Function {
    public final MaterialDynamicColors colors;

    public PrimaryFixedDimFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        DynamicColor primaryFixedDim;
        primaryFixedDim = this.colors.primaryFixedDim();
        return primaryFixedDim;
    }
}

/*
 * Function that ignores its argument and returns the tertiary-fixed dynamic color from the
 * MaterialDynamicColors given at construction, so it can stand in wherever a Function yielding
 * that color is expected.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TertiaryFixedColorFunction implements Function {
    public final MaterialDynamicColors colors;

    public TertiaryFixedColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        DynamicColor tertiaryFixed;
        tertiaryFixed = this.colors.tertiaryFixed();
        return tertiaryFixed;
    }
}

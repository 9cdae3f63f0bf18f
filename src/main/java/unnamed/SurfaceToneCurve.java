/*
 * Maps a DynamicScheme to a surface tone by its contrast level, using one ContrastCurve for dark
 * schemes and another for light ones.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class SurfaceToneCurve implements Function {
    public SurfaceToneCurve() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // At contrast 0 this gives 10 in dark or 96 in light; at 1.0 it reaches 12 in dark or 95
        // in light.
        if (dynamicScheme.isDark) {
            return new ContrastCurve(10.0d, 10.0d, 11.0d, 12.0d).get(dynamicScheme.contrastLevel);
        }
        return new ContrastCurve(96.0d, 96.0d, 96.0d, 95.0d).get(dynamicScheme.contrastLevel);
    }
}

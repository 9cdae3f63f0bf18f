/*
 * Function with two behaviours picked by kind: kind 0 tests a string, and any other kind maps a
 * DynamicScheme to a number.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final int kind;

    public DynamicSchemeFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // True for every string except this exact key name, so used as a filter it drops
                // only that entry; a null input also gives true.
                return Boolean.valueOf(!"org.junit.platform.engine.support.hierarchical.ExclusiveResource.GLOBAL_KEY".equals((String) obj));
            default:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Gives 25.0 when MaterialDynamicColors.b returns true for the scheme, otherwise
                // 30.0.
                return Double.valueOf(MaterialDynamicColors.b(dynamicScheme) ? 25.0d : 30.0d);
        }
    }
}

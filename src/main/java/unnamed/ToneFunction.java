/*
 * A Function whose behaviour classId picks. 0 maps a DynamicScheme to a boxed tone, and other
 * values rethrow the given Exception as unchecked.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.junit.platform.commons.util.ExceptionUtils;

public final class ToneFunction implements Function {
    public final int classId;

    public ToneFunction(int classId) {
        this.classId = classId;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // When b holds, the tone is 100 in dark schemes and 0 in light ones; otherwise it
                // is 80 in dark and 40 in light.
                return MaterialDynamicColors.b(dynamicScheme) ? Double.valueOf(dynamicScheme.isDark ? 100.0d : 0.0d) : Double.valueOf(dynamicScheme.isDark ? 80.0d : 40.0d);
            default:
                return ExceptionUtils.throwAsUncheckedException((Exception) obj);
        }
    }
}

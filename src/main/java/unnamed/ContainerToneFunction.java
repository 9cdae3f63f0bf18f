/*
 * Function from a DynamicScheme to a boxed Double tone, where MaterialDynamicColors.b applied to
 * that scheme picks the value.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Tone 80 when MaterialDynamicColors.b holds for the scheme, otherwise 90.
public final class ContainerToneFunction implements Function {

    @Override
    public final Object apply(Object scheme) {
        // An argument that is not a DynamicScheme throws ClassCastException here, so only the
        // fixed tones 80 and 90 are ever returned.
        final DynamicScheme dynamicScheme = (DynamicScheme)scheme;
        if (MaterialDynamicColors.b(dynamicScheme)) {
            return Double.valueOf(80d);
        } else {
            return Double.valueOf(90d);
        }
    }
}

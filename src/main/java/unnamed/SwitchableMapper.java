/*
 * Function whose mapping is fixed by variant: 0 maps a ClassDescriptor to its display name, and
 * any other value maps a DynamicScheme to a boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.junit.jupiter.api.ClassDescriptor;

public final class SwitchableMapper implements Function {
    public final int variant;

    public SwitchableMapper(int variant) {
        this.variant = variant;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((ClassDescriptor) obj).getDisplayName();
            default:
                // When MaterialDynamicColors.b is true the result is 40.0, otherwise 90.0; an
                // argument that is not a DynamicScheme fails the cast.
                return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 40.0d : 90.0d);
        }
    }
}

/*
 * Chooses a tone for a DynamicScheme: 40.0 when MaterialDynamicColors.b returns true for it,
 * otherwise 90.0, boxed as a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TonePicker implements Function
{
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.b((DynamicScheme) obj) ? 40.0d : 90.0d;
    }
}

/*
 * Builds a ToneDeltaPair that ties secondaryFixed to secondaryFixedDim with a delta of 10,
 * polarity LIGHTER and the flag true, taking both colours from the wrapped MaterialDynamicColors.
 * The DynamicScheme argument is cast but not consulted, so every call builds a new, equivalent
 * pair.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class ToneDeltaPairFunction implements Function
{
    public final MaterialDynamicColors colors;

    public ToneDeltaPairFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return new ToneDeltaPair(this.colors.secondaryFixed(), this.colors.secondaryFixedDim(), 10.0d, TonePolarity.LIGHTER, true);
    }
}

/*
 * A function from a dynamic scheme to the tone constraint between the secondary fixed color and
 * its dim variant. It asks for a tone gap of 10 with LIGHTER polarity, and the final stayTogether
 * argument is true.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class SecondaryFixedToneDeltaFunction implements Function {
    public final MaterialDynamicColors dynamicColors;

    public SecondaryFixedToneDeltaFunction(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // A new pair is built on each call, with the roles taken from the stored
        // MaterialDynamicColors.
        return new ToneDeltaPair(this.dynamicColors.secondaryFixed(), this.dynamicColors.secondaryFixedDim(), 10.0d, TonePolarity.LIGHTER, true);
    }
}

/*
 * Function that returns the captured Hct's tone, boxed as a Double, for any DynamicScheme it gets.
 * The argument is only cast, so an argument that is not a DynamicScheme throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import java.util.function.Function;

public final class ToneMapper implements Function {
    public final Hct hct;

    public ToneMapper(Hct hct) {
        this.hct = hct;
    }

    @Override
    public final Object apply(Object obj) {
        DynamicScheme scheme = (DynamicScheme) obj;
        return Double.valueOf(this.hct.getTone());
    }
}

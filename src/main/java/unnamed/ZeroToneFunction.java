/*
 * Tone function that returns 0.0 for every DynamicScheme; the argument is cast but otherwise
 * ignored, so a non-DynamicScheme still throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ZeroToneFunction implements Function {
    public ZeroToneFunction() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return Double.valueOf(0.0d);
    }
}

/*
 * Selector 0 maps a DynamicScheme to a tone value; any other selector reads the value of a
 * TestMethodOrder annotation.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

import org.junit.jupiter.api.TestMethodOrder;

public final class SchemeToneFunction implements Function {
    public final int selector;

    public SchemeToneFunction(int selector) {
        this.selector = selector;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // Tone 30 for dark schemes and 80 for light ones, boxed as a Double.
                return Double.valueOf(((DynamicScheme) obj).isDark ? 30.0 : 80.0);
            default:
                return ((TestMethodOrder) obj).value();
        }
    }
}

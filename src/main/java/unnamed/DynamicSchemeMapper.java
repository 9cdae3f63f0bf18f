/*
 * A Function whose behaviour is chosen by kind. With 0, target is treated as MaterialDynamicColors
 * and its background color is returned. With any other value, target is treated as MockSettings
 * and returned unchanged for every input.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.mockito.MockSettings;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.mockito.internal.MockitoCore;

public final class DynamicSchemeMapper implements Function {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in apply throws ClassCastException.
     */
    public final Object target;

    public DynamicSchemeMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                MaterialDynamicColors colors = (MaterialDynamicColors) this.target;
                DynamicScheme scheme = (DynamicScheme) input;
                // The input must be a DynamicScheme or the cast fails, but the result comes from
                // target alone.
                return colors.background();
            }
            default: {
                MockSettings mockSettings = (MockSettings) this.target;
                MockedConstruction.Context context = (MockedConstruction.Context) input;
                MockitoCore mockitoCore = Mockito.a;
                // The same settings instance is returned for every construction context.
                return mockSettings;
            }
        }
    }
}

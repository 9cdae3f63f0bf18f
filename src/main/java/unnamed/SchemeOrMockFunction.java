/*
 * Function whose kind field selects its behaviour. Kind 0 gives a scheme tone of 30 for dark
 * schemes and 80 for light ones. Any other kind treats its argument as a MockedConstruction
 * context and returns a fresh default Mockito settings object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;

public final class SchemeOrMockFunction implements Function {
    public final int kind;

    public SchemeOrMockFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DynamicScheme) obj).isDark ? Double.valueOf(30.0d) : Double.valueOf(80.0d);
            default:
                MockedConstruction.Context context = (MockedConstruction.Context) obj;
                return Mockito.withSettings();
        }
    }
}

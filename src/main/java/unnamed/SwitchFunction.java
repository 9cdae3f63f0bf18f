/*
 * Function chosen by kind: 0 reads a DisplayName annotation's value, and any other kind reads a
 * DynamicScheme's neutralPalette. An argument of the wrong type fails the cast.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

import org.junit.jupiter.api.DisplayName;

public final class SwitchFunction implements Function {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DisplayName) obj).value();
            default:
                return ((DynamicScheme) obj).neutralPalette;
        }
    }
}

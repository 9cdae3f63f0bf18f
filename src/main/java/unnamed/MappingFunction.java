/*
 * One java.util.function.Function class that serves two mappings, chosen by an int. Case 0 turns a
 * TestDescriptor into its string. Any other value reads a DynamicScheme's neutralPalette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.Objects;
import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;

public final class MappingFunction implements Function {
    /**
     * Fixed at construction. Inputs must match the type of the chosen case, or the cast fails.
     */
    public final int switching_field;

    public MappingFunction(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Objects.toString returns "null" for a null descriptor instead of throwing.
                return Objects.toString((TestDescriptor) obj);
            default:
                return ((DynamicScheme) obj).neutralPalette;
        }
    }
}

/*
 * One Function type for two mappings, chosen by selector. 0 turns a JUnit Filter into its
 * Predicate, and any other value returns a DynamicScheme's tertiary palette. The argument must
 * have the matching type, or the cast throws.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

import org.junit.platform.engine.Filter;

public final class SelectorFunction3 implements Function {
    public final int selector;

    public SelectorFunction3(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ((Filter) obj).toPredicate();
            default:
                return ((DynamicScheme) obj).tertiaryPalette;
        }
    }
}

/*
 * Function whose behaviour is chosen by variant. Variant 0 wraps a URI in a classpath root
 * selector; any other value returns a dynamic color scheme's secondary palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.net.URI;
import java.util.function.Function;

import org.junit.platform.engine.discovery.ClasspathRootSelector;

public final class UriOrPaletteMapper implements Function {
    public final int variant;

    public UriOrPaletteMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object argument) {
        // Only 0 is special; every other variant value takes the palette branch, so a wrong
        // argument type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return new ClasspathRootSelector((URI) argument);
            default:
                return ((DynamicScheme) argument).secondaryPalette;
        }
    }
}

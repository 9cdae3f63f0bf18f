/*
 * Chooses one of two mappings by a fixed id. Id 0 turns a string into a JUnit TestTag, and any
 * other id returns a DynamicScheme's error palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

import org.junit.platform.engine.TestTag;

public final class TestTagOrErrorPaletteFunction implements Function {
    public final int functionId;

    public TestTagOrErrorPaletteFunction(int functionId) {
        this.functionId = functionId;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.functionId) {
            // With id 0 the input must be a String. Any other type throws ClassCastException
            // before TestTag.create runs.
            case 0:
                return TestTag.create((String) obj);
            default:
                return ((DynamicScheme) obj).errorPalette;
        }
    }
}

/*
 * Function that returns a DynamicScheme's tertiaryPalette; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class TertiaryPaletteFunction implements Function {
	public TertiaryPaletteFunction() {
	}
	@Override
	public final Object apply(Object scheme) {
		return ((DynamicScheme) scheme).tertiaryPalette;
	}

}

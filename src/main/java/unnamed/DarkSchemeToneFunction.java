/*
 * Maps a DynamicScheme to a boxed tone: 100.0 for dark schemes and 0.0 for light ones.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkSchemeToneFunction implements Function {
	public DarkSchemeToneFunction() {
	}
	@Override
	public final Object apply(Object scheme) {
		return ((DynamicScheme) scheme).isDark ? 100.0 : 0.0;
	}

}

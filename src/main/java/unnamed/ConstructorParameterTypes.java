/*
 * Guava Function that maps a Constructor to a fixed-size list of its parameter types, in
 * declaration order.
 */
package unnamed;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.Arrays;

public final class ConstructorParameterTypes implements Function {
	@Override
	public final Object apply(Object obj) {
		return Arrays.asList(((Constructor) obj).getParameterTypes());
	}
}

/*
 * Stateless class exposing one shared INSTANCE, created when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {
	@NotNull
	public static final SingletonHolder INSTANCE =
		new SingletonHolder();
}

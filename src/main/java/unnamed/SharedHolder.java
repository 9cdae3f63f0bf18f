/*
 * Holds one static INSTANCE; volatile makes a write by one thread visible to later reads from
 * others.
 */
package unnamed;

public final class SharedHolder {
	public static volatile SharedInstance INSTANCE;
}

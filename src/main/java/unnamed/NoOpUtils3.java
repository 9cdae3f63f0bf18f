/*
 * Provides a static method whose empty body does nothing when called.
 */
package unnamed;

public final class NoOpUtils3 {
    public static void doNothing() {
    }
}

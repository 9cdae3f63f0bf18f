/*
 * initialize has an empty body, so calling it has no effect.
 */
package unnamed;

public final class NoOpInitializer {
    public static void initialize() {
    }
}

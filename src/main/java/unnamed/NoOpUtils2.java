package unnamed;

/**
 * A static helper only; calling noOp has no state and no side effects.
 */
public final class NoOpUtils2 {

    // Intentionally does nothing.
    public static void noOp() {}
}

/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public final class NoOpHelper4
{
    public static void noOp() {}
}

/*
 * Holds one static method that takes no input and does nothing.
 */
package unnamed;

public final class NoOpHelper {

    public static void doNothing() { }
    
}

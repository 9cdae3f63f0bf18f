/*
 * Pairs an int mask with an int value, each read through its own getter.
 */
package unnamed;

public interface MaskedValue {
    int getMask();

    int getValue();
}

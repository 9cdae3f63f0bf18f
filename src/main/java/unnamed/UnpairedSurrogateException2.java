/*
 * Signals an unpaired surrogate, building its message from two ints through
 * StringConcatenator.concat.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int i, int i2) {
        super(StringConcatenator.concat(i, "Unpaired surrogate at index ", " of ", i2));
    }
}

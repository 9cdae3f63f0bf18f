/*
 * IllegalArgumentException whose message reports an unpaired surrogate's index and a second
 * number.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(StringConcatenator.concat(i, "Unpaired surrogate at index ", " of ", i2));
    }
}

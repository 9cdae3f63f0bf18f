/*
 * Tests whether a byte is not a UTF-8 continuation byte.
 */
package unnamed;

public final class Utf8Util2 {
    public static boolean isNotContinuationByte(byte b) {
        // As signed values, 0x80 to 0xBF span -128 to -65, so 0x80 gives false and 0xC3 (-61)
        // gives true.
        return b > -65;
    }
}

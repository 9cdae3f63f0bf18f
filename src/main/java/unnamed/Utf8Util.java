/*
 * Returns false only for UTF-8 continuation bytes 0x80–0xBF, which are -128 to -65 as signed Java
 * bytes.
 */
package unnamed;

public final class Utf8Util {
    public static boolean isLeadByte(byte b) {
        return b > -65;
    }
}

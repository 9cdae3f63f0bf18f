package unnamed;

/**
 * Builds str + i + str2 + i2; for example, concat(3, "a", "b", 4) gives "a3b4".
 */
public final class StringConcatenator {
    public static String concat(int i, String str, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }
}

/*
 * Small string helpers: cut characters from both ends of a string, join four strings, and append
 * an int, string, int, string sequence to a builder.
 */
package unnamed;

public final class StringUtils2 {
    /**
     * Drops i2 characters from the start and i from the end, e.g. trimEnd(1, 2, "abcdef") gives
     * "cde"; it throws if i + i2 exceeds the length.
     */
    public static String trimEnd(int i, int i2, String str) {
        return str.substring(i2, str.length() - i);
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static void appendAll(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }
}

/*
 * Matcher that accepts exactly one character, compared with ==, and prints itself as a Java
 * unicode escape inside "CharMatcher.is('...')".
 */
package unnamed;

public final class SingleCharMatcher extends AbstractCommonBase {
    public final char c;

    public SingleCharMatcher(char c) {
        this.c = c;
    }

    @Override
    public final String toString() {
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        cArr[2] = 0;
        cArr[3] = 0;
        cArr[4] = 0;
        cArr[5] = 0;
        int i = this.c;
        int i2 = 0;
        while (i2 < 4) {
            // Hex digits are written right to left from the low four bits, so 'A' (0x41) gives the
            // escape u0041 after the backslash.
            cArr[5 - i2] = "0123456789ABCDEF".charAt(i & 15);
            i2++;
            i >>= 4;
        }
        String copyValueOf = String.copyValueOf(cArr);
        String valueOf = String.valueOf(copyValueOf);
        // The extra 18 covers the 16 characters of "CharMatcher.is('" and the 2 of "')".
        return StringBuilderUtil.appendAndBuild(new StringBuilder(String.valueOf(valueOf).length() + 18), "CharMatcher.is('", copyValueOf, "')");
    }

    @Override
    public final boolean matches(char c) {
        return c == this.c;
    }
}

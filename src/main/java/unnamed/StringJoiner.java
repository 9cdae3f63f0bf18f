package unnamed;

/**
 * String concatenation as the callers write it in place of "+": a null part is written as "null".
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}

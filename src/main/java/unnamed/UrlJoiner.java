package unnamed;

/**
 * String concatenation as the callers write it in place of "+": a null part is written as "null".
 */
public final class UrlJoiner {
    private UrlJoiner() {
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}

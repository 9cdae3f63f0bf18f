package unnamed;

/**
 * String concatenation as the callers write it in place of "+" (written from HomeSkeletonAdapter's greeting): a null
 * part is written as "null".
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}

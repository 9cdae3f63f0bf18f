package unnamed;

public final class StringAppender {
    /**
     * Returns prefix followed by payload's string form. A null payload appends "null".
     */
    public static String append(Object payload, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(payload);
        return sb.toString();
    }
}

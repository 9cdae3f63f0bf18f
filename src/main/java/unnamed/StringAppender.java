package unnamed;

public final class StringAppender {
    /**
     * Returns prefix followed by payload's string form. A null payload appends "null".
     */
    public static String concat(Object payload, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(payload);
        return sb.toString();
    }

    // The home screen's data-binding mapper calls it under this name.
    public static String append(Object payload, String prefix) {
        return concat(payload, prefix);
    }

    // The app module's mapper calls it under this name.
    public static String appendTo(Object payload, String prefix) {
        return concat(payload, prefix);
    }
}

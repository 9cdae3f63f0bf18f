package unnamed;

public final class StringConcat {
    /**
     * The result is str followed by obj; for example, concat(5, "n=") gives "n=5".
     */
    public static String concat(Object obj, String str) {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(obj);
        return stringBuilder.toString().toString();
    }
}

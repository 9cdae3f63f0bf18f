package unnamed;

public final class StringConcat {
    /**
     * The result is obj followed by str; for example, concat("n=", "5") gives "n=5".
     */
    public static String concat(Object obj, String str) {
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(obj));
        stringBuilder.append(str);
        return stringBuilder.toString().toString();
    }
}

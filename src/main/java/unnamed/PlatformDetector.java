package unnamed;

public final class PlatformDetector {

    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> c = null;
        // Any Throwable, including linkage errors, only leaves the class unset, so this static
        // initializer never fails.
        try {
            c = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = c;

        c = null;
        try {
            c = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        // Only the presence of the class matters here.
        robolectricPresent = c != null;
    }

    /**
     * Returns true if the current environment is an actual device or the android simulator, false if
     * it is within a test run with Robolectric.
     */
    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}

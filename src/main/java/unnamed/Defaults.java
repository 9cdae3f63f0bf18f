package unnamed;

public final class Defaults {
    /**
     * Set to zero once, when this class is first initialized.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes the holder class run its static initialization.
        DefaultsHolder holder = DefaultsHolder.DEFAULT;
    }
}

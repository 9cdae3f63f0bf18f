package unnamed;

public final class EncoderDefaults {
    /**
     * Always zero; assigned in the static block before OptionsPreset is touched.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Touches OptionsPreset so that its static state gets initialised.
        OptionsPreset preset = OptionsPreset.DEFAULT;
    }
}

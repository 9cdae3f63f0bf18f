/*
 * Holds a Lottie JsonReader option set for the keys nm, hd and it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "hd", "it");
}

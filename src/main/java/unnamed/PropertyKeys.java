/*
 * Holds the JSON key options for a Lottie JsonReader; selectName reports index 0 for nm, 1 for mm
 * and 2 for hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PropertyKeys {
  public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "mm", "hd");
}

/*
 * Returns a new, unconfigured CustomAudience.Builder from the Android ad services API on each
 * call.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceBuilderFactory {
    public static CustomAudience.Builder createBuilder() {
        return new CustomAudience.Builder();
    }
}

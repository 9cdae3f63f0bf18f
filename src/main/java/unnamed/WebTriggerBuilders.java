/*
 * Creates a fresh WebTriggerParams.Builder for the given trigger Uri on each call.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerBuilders {

    public static WebTriggerParams.Builder createBuilder(Uri triggerUri) {
        return new WebTriggerParams.Builder(triggerUri);
    }
}

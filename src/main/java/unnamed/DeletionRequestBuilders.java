/*
 * Returns a new, unconfigured DeletionRequest.Builder from the Android ad services measurement API
 * on each call.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

// Creates an empty DeletionRequest builder.
public final class DeletionRequestBuilders {
    public static DeletionRequest.Builder createBuilder() {
        return new DeletionRequest.Builder();
    }
}

/*
 * Returns a new, empty builder for a persist ad selection result request on each call.
 */
package unnamed;

import android.adservices.adselection.PersistAdSelectionResultRequest;

public final class PersistResultRequestFactory {
    public static PersistAdSelectionResultRequest.Builder newBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }
}

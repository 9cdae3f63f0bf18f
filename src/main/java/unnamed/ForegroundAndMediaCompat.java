/*
 * Static helpers for newer platform APIs: one narrows an exception to the foreground-start-denied
 * type, and the other declares HDR10+ support on a media capabilities builder.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.ApplicationMediaCapabilities;

public final class ForegroundAndMediaCompat {
    public static ForegroundServiceStartNotAllowedException asForegroundServiceStartNotAllowed(IllegalStateException e) {
        // Throws ClassCastException when e is any other IllegalStateException, so callers must
        // check the type first.
        return (ForegroundServiceStartNotAllowedException) e;
    }

    public static void addHdr10PlusSupport(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }
}

/*
 * Static helpers for newer platform APIs. One adds the dolby_vision HDR feature string to a media
 * capabilities builder; the other tells whether an IllegalStateException is a foreground-service
 * start refusal.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.ApplicationMediaCapabilities;

public final class MediaCapabilityHelper {

    public static void addDolbyVisionHdrType(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}

/*
 * Forwards a capture-policy int to an AudioAttributes.Builder through one static call.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioCapturePolicyHelper {
    public static void applyCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }
}

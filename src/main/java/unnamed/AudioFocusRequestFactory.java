/*
 * Creates an AudioFocusRequest builder for the given focus gain type.
 */
package unnamed;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder createFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }
}

/*
 * Filters audio formats for a DefaultTrackSelector. A format passes unless three things hold
 * together: channel-count constraining is on, the selector's f flag is off, and the format has
 * more than two channels. In that case it passes only through the Dolby-type test or the
 * spatializer test. Every read of the selector's g, f, h and i fields happens while holding its d
 * lock.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.base.Predicate;

public final class AudioChannelPredicate implements Predicate {
    public final DefaultTrackSelector trackSelector;

    public AudioChannelPredicate(DefaultTrackSelector defaultTrackSelector) {
        this.trackSelector = defaultTrackSelector;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        Format format = (Format) obj;
        // The selector's d object is the lock, so all fields read below come from one locked
        // section.
        synchronized (defaultTrackSelector.d) {
            // Example: a stereo format with channelCount 2 skips this block and returns true. Six
            // channels, with the constraint on and f false, enter it.
            if (defaultTrackSelector.g.constrainAudioChannelCountToDeviceCapabilities && !defaultTrackSelector.f && format.channelCount > 2) {
                String mimeType = format.sampleMimeType;
                boolean dolbyAllowed;
                if (mimeType == null || !(MimeTypes.AUDIO_E_AC3_JOC.equals(mimeType) || MimeTypes.AUDIO_AC3.equals(mimeType) || MimeTypes.AUDIO_AC4.equals(mimeType) || MimeTypes.AUDIO_E_AC3.equals(mimeType))) {
                    dolbyAllowed = false;
                } else {
                    // Dolby formats are accepted outright when the spatializer check does not apply.
                    DefaultTrackSelector.d spatializer = defaultTrackSelector.h;
                    // With a Dolby mime type, API 32 or higher, and a non-null h whose b flag is
                    // set, dolbyAllowed stays false and the spatializer test below decides.
                    dolbyAllowed = Util.SDK_INT < 32 || spatializer == null || !spatializer.b;
                }
                if (!dolbyAllowed) {
                    DefaultTrackSelector.d spatializer;
                    // Rejects unless API is 32 or higher, h exists with b set, h.a reports both
                    // available and enabled, and h.a(format, i) accepts the format. A null mime
                    // type always reaches this test.
                    if (Util.SDK_INT < 32 || (spatializer = defaultTrackSelector.h) == null || !spatializer.b || !defaultTrackSelector.h.a.isAvailable() || !defaultTrackSelector.h.a.isEnabled() || !defaultTrackSelector.h.a(format, defaultTrackSelector.i)) {
                        return false;
                    }
                }
            }
            // Reached when the constraint is off, f is set, the format has at most two channels,
            // or one of the tests above allowed it.
            return true;
        }
    }
}

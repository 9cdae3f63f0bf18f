/*
 * Delivers a DRM keys-loaded event when run, looking up the listener through
 * eventListener.this$0.h at that moment and splitting the pair into its Integer and MediaPeriodId
 * arguments.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmKeysLoadedRunnable implements Runnable {
    public final MediaSourceList.a_2 eventListener;
    public final Pair pair;

    public DrmKeysLoadedRunnable(MediaSourceList.a_2 eventListener, Pair pair) {
        this.eventListener = eventListener;
        this.pair = pair;
    }

    @Override
    public final void run() {
        DrmSessionEventListener listener = this.eventListener.this$0.h;
        // The Integer is unboxed to an int, so a null pair.first throws NullPointerException.
        listener.onDrmKeysLoaded((Integer) this.pair.first, (MediaSource.MediaPeriodId) this.pair.second);
    }
}

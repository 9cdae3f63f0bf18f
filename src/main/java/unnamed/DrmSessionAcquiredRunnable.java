/*
 * Runnable that reports an acquired DRM session to one listener, passing the dispatcher's window
 * index and media period id to both onDrmSessionAcquired overloads, the second also receiving the
 * captured count.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmSessionAcquiredRunnable implements Runnable {
    public final int acquireCount;
    public final DrmSessionEventListener listener;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;

    public DrmSessionAcquiredRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int acquireCount) {
        this.eventDispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
        this.acquireCount = acquireCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The dispatcher's fields are read when run executes, not at construction, and read again
        // for the second call.
        int windowIndex = this.eventDispatcher.windowIndex;
        MediaSource.MediaPeriodId mediaPeriodId = this.eventDispatcher.mediaPeriodId;
        // Notify both the two-argument and the three-argument callback.
        this.listener.onDrmSessionAcquired(windowIndex, mediaPeriodId);
        this.listener.onDrmSessionAcquired(this.eventDispatcher.windowIndex, this.eventDispatcher.mediaPeriodId, this.acquireCount);
    }
}

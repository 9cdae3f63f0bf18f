/*
 * Delivers one load-completed event to a single listener, together with the window index and media
 * period id taken from an event dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadCompletedRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadCompletedRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher,
                                 MediaSourceEventListener listener,
                                 LoadEventInfo loadEventInfo,
                                 MediaLoadData mediaLoadData) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Both identifiers come from the dispatcher, so the event is tagged with the dispatcher's
        // window and period.
        int windowIndex = this.eventDispatcher.windowIndex;
        MediaSource.MediaPeriodId mediaPeriodId = this.eventDispatcher.mediaPeriodId;
        // The load info and media data are the objects given to the constructor, passed by
        // reference to the listener.
        listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }
}

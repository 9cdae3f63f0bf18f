/*
 * Runnable that forwards one load-completed event to the media source event listener held by the
 * owner's outer object. It unpacks the period pair into a window index and a period id.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadCompletedNotifier implements Runnable {
    public final MediaSourceList.a_2 owner;
    public final Pair periodInfo;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public LoadCompletedNotifier(MediaSourceList.a_2 owner, Pair periodInfo, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.owner = owner;
        this.periodInfo = periodInfo;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }
    @Override
    public final void run() {
        MediaSourceEventListener mediaSourceEventListener = owner.this$0.h;
        Pair pair = periodInfo;
        // The pair must hold a non-null Integer first, which is unboxed, and a MediaPeriodId
        // second; other contents throw when cast or unboxed.
        mediaSourceEventListener.onLoadCompleted(
                (Integer) pair.first,
                (MediaSource.MediaPeriodId) pair.second,
                loadEventInfo,
                mediaLoadData
        );
    }
}

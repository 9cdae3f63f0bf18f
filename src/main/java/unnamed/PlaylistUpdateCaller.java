/*
 * MediaSourceCaller that, on any source info refresh, ignores which source and timeline changed
 * and calls onPlaylistUpdateRequested on mediaSourceList.e.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlaylistUpdateCaller implements MediaSource.MediaSourceCaller {

    public final MediaSourceList mediaSourceList;

    public PlaylistUpdateCaller(MediaSourceList mediaSourceList) {
        this.mediaSourceList = mediaSourceList;
    }

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        // Every refresh triggers the request; nothing is filtered or deduplicated here.
        this.mediaSourceList.e.onPlaylistUpdateRequested();
    }
}

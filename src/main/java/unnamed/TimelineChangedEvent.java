/*
 * Listener event that passes the snapshot's timeline and the change reason to a Player.Listener's
 * onTimelineChanged.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class TimelineChangedEvent implements ListenerSet.Event {
    public final int reason;
    public final PlaybackSnapshot timeline;

    public TimelineChangedEvent(PlaybackSnapshot playbackSnapshot, int reason) {
        this.timeline = playbackSnapshot;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(this.timeline.timeline, this.reason);
    }
}

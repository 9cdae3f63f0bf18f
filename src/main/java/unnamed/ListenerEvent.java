/*
 * ListenerSet event whose action depends on an integer selector. Selector 0 sends a
 * player-released callback to an AnalyticsListener. Any other value sends the device volume and
 * mute state from a SimpleBasePlayer.State to a Player.Listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ListenerEvent implements ListenerSet.Event {
    /**
     * Chooses the switch branch in invoke; the payload's type must match that branch, because each
     * branch casts it.
     */
    public final int kForEvent;
    public final Object payload;

    public ListenerEvent(Object payload, int kForEvent) {
        this.kForEvent = kForEvent;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object parameter) {
        switch (this.kForEvent) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.payload;
                AnalyticsListener analyticsListener = (AnalyticsListener) parameter;
                analyticsListener.onPlayerReleased(eventTime);
                break;
            }
            // Every non-zero selector, for example 1 or 5, takes this branch, so the payload must
            // be a SimpleBasePlayer.State.
            default: {
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.payload;
                Player.Listener listener = (Player.Listener) parameter;
                listener.onDeviceVolumeChanged(state.deviceVolume, state.isDeviceMuted);
                break;
            }
        }
    }
}

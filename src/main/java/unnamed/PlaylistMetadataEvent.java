/*
 * Delivers the player's T field to each listener's onPlaylistMetadataChanged, reading it at
 * delivery time rather than when this event object is created.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

// Playlist Metadata event
public final class PlaylistMetadataEvent implements ListenerSet.Event {
    public final androidx.media3.exoplayer.a_2 player;

    public PlaylistMetadataEvent(androidx.media3.exoplayer.a_2 player) {
        super();
        this.player = player;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlaylistMetadataChanged(this.player.T);
    }
}

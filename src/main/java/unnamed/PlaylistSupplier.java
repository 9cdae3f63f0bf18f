/*
 * Supplier that builds the player state after media items are inserted. It copies the current
 * playlist and inserts a placeholder entry for each item, starting at insertIndex. The new list
 * then goes to SimpleBasePlayer.l, or to SimpleBasePlayer.m with the current item index and
 * content position when the old playlist was empty.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistSupplier implements Supplier {
    public final SimpleBasePlayer player;
    public final SimpleBasePlayer.State state;
    public final List mediaItems;
    public final int insertIndex;

    public PlaylistSupplier(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state, List list, int insertIndex) {
        this.player = simpleBasePlayer;
        this.state = state;
        this.mediaItems = list;
        this.insertIndex = insertIndex;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ArrayList arrayList = new ArrayList(this.state.playlist);
        int i = 0;
        while (true) {
            if (i < this.mediaItems.size()) {
                // Each item goes at insertIndex + i, which keeps the items in their given order:
                // inserting [X, Y] at 1 into [A, B] gives [A, X, Y, B]. An insertIndex past the
                // copy's size throws IndexOutOfBoundsException.
                arrayList.add(this.insertIndex + i, this.player.getPlaceholderMediaItemData((MediaItem) this.mediaItems.get(i)));
                i++;
            } else if (!this.state.playlist.isEmpty()) {
                return SimpleBasePlayer.l(this.state, arrayList, this.player.e);
            } else {
                return SimpleBasePlayer.m(this.state, arrayList, this.state.currentMediaItemIndex, this.state.contentPositionMsSupplier.get());
            }
        }
    }
}

/*
 * Supplies a new player state whose playlist lacks one index range, built from a copy so the
 * source state's list is left untouched.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;

import com.google.common.base.Supplier;

import java.util.ArrayList;

public final class RemovePlaylistRangeSupplier implements Supplier {

    public final SimpleBasePlayer player;
    public final SimpleBasePlayer.State state;
    public final int fromIndex;
    public final int toIndex;

    public RemovePlaylistRangeSupplier(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state, int fromIndex, int toIndex) {
        this.player = simpleBasePlayer;
        this.state = state;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ArrayList arrayList = new ArrayList(this.state.playlist);
        // fromIndex is inclusive and toIndex exclusive: for a playlist of 5 with 1 and 3, items 1
        // and 2 are removed, leaving 3.
        Util.removeRange(arrayList, this.fromIndex, this.toIndex);
        return SimpleBasePlayer.l(this.state, arrayList, this.player.e);
    }
}

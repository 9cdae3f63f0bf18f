/*
 * Static helper that sets a shortcut's rank on an Android ShortcutInfo builder.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutRankSetter {

    public static void setRank(final ShortcutInfo.Builder builder, final int rank) {
        builder.setRank(rank);
    }
}

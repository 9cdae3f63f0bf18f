/*
 * Static helper that sets the long label on a ShortcutInfo builder.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutLabelHelper {
    public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }
}

/*
 * Returns the ordinal position of the platform's EXCLUSION blend mode as a plain int.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeHelper2 {
    public static int getExclusionOrdinal() {
        return BlendMode.EXCLUSION.ordinal();
    }
}

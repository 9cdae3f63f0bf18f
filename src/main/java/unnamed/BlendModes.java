/*
 * Returns the ordinal of the platform BlendMode.SRC constant.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {

    public static int getSrcBlendModeOrdinal() {
        return BlendMode.SRC.ordinal();
    }

}

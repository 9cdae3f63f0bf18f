/*
 * Static helpers that return the ordinal of the SRC_OUT blend mode and create a new
 * inspection-companion exception for an uninitialized property map.
 */
package unnamed;

import android.graphics.BlendMode;
import android.view.inspector.InspectionCompanion;

public final class BlendModeHelper3 {
    public static int srcOutBlendModeOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}

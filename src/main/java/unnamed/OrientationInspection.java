/*
 * Registers orientation as an int enum property on a view inspector's property mapper, using the
 * given name table, and returns the property id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

import androidx.appcompat.widget.LinearLayoutCompat$InspectionCompanion$a;

public final class OrientationInspection {
    public static int mapOrientation(PropertyMapper propertyMapper, LinearLayoutCompat$InspectionCompanion$a orientationNames) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, orientationNames);
    }
}

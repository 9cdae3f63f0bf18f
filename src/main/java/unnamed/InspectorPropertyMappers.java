/*
 * Helpers that register two view-inspector properties with the mapper, tintMode as an object and
 * titleMarginEnd as an int, each passing the given attribute id and returning the property id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class InspectorPropertyMappers {

    public static int mapTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginEnd", i);
    }
}

/*
 * Registers the switchPadding integer property with a view inspector's PropertyMapper and returns
 * the id it assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper {
    public static int mapSwitchPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchPadding", i);
    }
}

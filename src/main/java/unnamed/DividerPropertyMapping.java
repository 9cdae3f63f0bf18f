/*
 * Registers an object property named "divider" with a PropertyMapper and returns its id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class DividerPropertyMapping {
    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }
}

/*
 * Registers a view's right content inset as an int property for Android layout inspection.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMapperUtils {
    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        // Returns the property id that mapInt gives for "contentInsetRight".
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static void noop() {
    }
}

/*
 * Two view helpers: one registers the tint property with the given attribute id and returns its
 * property id, the other stops force-dark from being applied to a view.
 */
package unnamed;

import android.view.View;
import android.view.inspector.PropertyMapper;

public final class ViewPropertyHelper {
    public static int mapTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tint", i);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}

/*
 * Static wrappers around two Android framework calls. One builds an accessibility
 * TouchDelegateInfo from a map; the other registers thumbTint on a PropertyMapper and returns its
 * id.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class ViewPropertyHelper2 {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTint", i);
    }
}

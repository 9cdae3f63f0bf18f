/*
 * Static wrappers: one maps the framework thumb attribute for view inspection, and the other
 * shifts a RenderNode horizontally by the given number of pixels.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeHelper2 {
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static void offsetNode(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }
}

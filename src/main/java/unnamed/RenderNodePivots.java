/*
 * Static helper that sets the vertical pivot of a RenderNode to the given value.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodePivots {
    public static void applyPivotY(RenderNode renderNode, float p) {
        renderNode.setPivotY(p);
    }
}

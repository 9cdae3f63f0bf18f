/*
 * Turns off the compositing layer on a RenderNode, passing no paint.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }
}

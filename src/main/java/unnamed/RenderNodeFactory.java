/*
 * Creates a new RenderNode named for the edge-effect overscroll, one per call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {

    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}

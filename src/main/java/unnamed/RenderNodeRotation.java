/*
 * Static wrapper that sets a RenderNode's rotation about the X axis, in degrees.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeRotation {

	public static void rotateX(RenderNode node, float degrees) {
		node.setRotationX(degrees);
	}
}

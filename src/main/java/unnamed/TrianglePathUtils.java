/*
 * Adds lines from the current point to (f, f2) and then to (f3, f4), closes the path, and returns
 * the builder's nodes.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class TrianglePathUtils {
    public static List addTriangle(
            PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}

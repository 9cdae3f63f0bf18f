/*
 * Builds the outline of a bottom bar as its full rectangle minus a notch, shaped by cutoutShape,
 * around the floating action button. The notch is created at the button's size plus padding on
 * every side and shifted so its vertical centre sits on the bar's top edge. Only for a circular
 * cutout is it joined to that edge by two quadratic curves. The final Difference operation
 * subtracts the combined path from the bar rectangle, and the result is returned as a generic
 * outline.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FabPlacement
import androidx.compose.material.calculateRoundedEdgeIntercept
import androidx.compose.material.e
import androidx.compose.material.f
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

data class BottomAppBarCutoutShape(
    val cutoutShape: Shape,
    val fabPlacement: FabPlacement
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val bottomAppBarPath = Path().apply {
            addRect(Rect(0f, 0f, size.width, size.height))
        }
        val path = Path()
        val fabShapePadding = with(density) { e.toPx() }
        val fabShapeSize = Size(
            fabPlacement.width + 2 * fabShapePadding,
            fabPlacement.height + 2 * fabShapePadding
        )
        // Example: a 56×56 button at left 100 with 4px padding gives a 64×64 notch spanning x 96
        // to 160, with cutoutRadius 32.
        val fabShapeStart = fabPlacement.left - fabShapePadding
        val fabShapeEnd = fabShapeStart + fabShapeSize.width
        val cutoutRadius = fabShapeSize.height / 2f

        path.addOutline(cutoutShape.createOutline(fabShapeSize, layoutDirection, density))
        // Moving up by cutoutRadius centres the notch on y = 0, so only half of its height
        // overlaps the bar.
        path.translate(Offset(fabShapeStart, -cutoutRadius))

        if (cutoutShape == CircleShape) {
            val roundedEdgeRadius = with(density) { f.toPx() }
            // The vertical offset of the cutout is zero here.
            val controlPointX = -sqrt(cutoutRadius * cutoutRadius - 0f)
            // With a zero vertical offset, controlPointX is -cutoutRadius, so the inset is 0 and
            // the control points fall on the notch's own edges, 96 and 160 in the example.
            val controlPointInset = cutoutRadius + controlPointX
            val leftControlX = fabShapeStart + controlPointInset
            val rightControlX = fabShapeEnd - controlPointInset
            val (interceptX, interceptY) =
                calculateRoundedEdgeIntercept(controlPointX - 1f, 0f, cutoutRadius)
            val interceptOffsetX = interceptX + cutoutRadius
            val interceptOffsetY = interceptY - 0f
            // Rounded edges that blend the cutout into the top edge of the bar.
            path.moveTo(leftControlX - roundedEdgeRadius, 0f)
            path.quadraticTo(leftControlX - 1f, 0f, fabShapeStart + interceptOffsetX, interceptOffsetY)
            path.lineTo(fabShapeEnd - interceptOffsetX, interceptOffsetY)
            path.quadraticTo(rightControlX + 1f, 0f, roundedEdgeRadius + rightControlX, 0f)
            path.close()
        }
        // invert it for cutout
        path.op(bottomAppBarPath, path, PathOperation.Difference)
        return Outline.Generic(path)
    }
}

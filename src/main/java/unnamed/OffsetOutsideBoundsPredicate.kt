package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect

/** Returns true when the offset lies outside the given bounds. */
object OffsetOutsideBoundsPredicate : (Offset?, IntRect) -> Boolean {
    override fun invoke(
        offset: Offset?,
        bound: IntRect
    ): Boolean {
        // A null offset counts as inside. Edges are inclusive, so a point on the boundary is
        // inside.
        if (offset == null) return false
        return offset.x < bound.left ||
            offset.x > bound.right ||
            offset.y < bound.top ||
            offset.y > bound.bottom
    }
}

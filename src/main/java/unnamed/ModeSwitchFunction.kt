package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.unit.IntSize

/**
 * Mode 0 tests for an ASCII digit, mode 1 marks a polite live region, other modes convert an IntSize to a vector.
 */
class ModeSwitchFunction(
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Only ASCII digits pass, so other Unicode digits are rejected. An argument that is
            // not a Char throws.
            0 -> (p1 as Char) in '0'..'9'
            1 -> {
                (p1 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
                Unit
            }
            else -> {
                val size = p1 as IntSize
                // Width and height become the two components, e.g. 120x40 gives (120f, 40f).
                AnimationVector2D(size.width.toFloat(), size.height.toFloat())
            }
        }
    }
}

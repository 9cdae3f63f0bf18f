/*
 * Single function object with two behaviours chosen by mode: a semantics block, or a
 * Rect-to-vector conversion.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Mode 0 hides a semantics node from accessibility; any other mode converts a [Rect] to an [AnimationVector4D].
 */
class SemanticsOrRectConverter(private val mode: Int) : Function1<Any?, Any> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            // p1 must be a SemanticsPropertyReceiver, and any other value throws
            // ClassCastException; the result is Unit.
            0 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            else -> {
                // Fields map in the order left, top, right, bottom, so Rect(10f, 20f, 30f, 40f)
                // gives AnimationVector4D(10f, 20f, 30f, 40f).
                val rect = p1 as Rect
                AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }
}

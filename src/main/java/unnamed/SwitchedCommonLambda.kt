package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.urbanairship.android.layout.environment.State

class SwitchedCommonLambda(
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // No-op handler for a help and support CTA item
            Unit
        }
        1 -> {
            // Hides the node from accessibility services
            (p1 as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val it = p1 as Char
            // Returns true only for the hyphen character.
            it == '-'
        }
        3 -> {
            // Marks the form display as reported
            val state = p1 as State.Form
            // Returns a new state with only the flag changed and the other fields kept.
            state.copy(isDisplayReported = true)
        }
        else -> {
            // Packs the vector's two components into a Size
            val animationVector2D = p1 as AnimationVector2D
            // v1's bits go in the high half and v2's in the low half. The mask stops a negative v2
            // from sign-extending over v1. For example, 1f and 2f pack to 0x3F80000040000000.
            val it = (animationVector2D.v1.toRawBits().toLong() shl 32) or
                (animationVector2D.v2.toRawBits().toLong() and 4294967295L)
            Size(it)
        }
    }
}

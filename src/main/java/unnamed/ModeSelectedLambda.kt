package unnamed

import androidx.compose.foundation.gestures.a
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Three unrelated single-argument lambdas sharing one class; [mode] selects which one runs.
 */
class ModeSelectedLambda(private val mode: Int) : Function1<Any?, Unit> {
    /**
     * A mode of 0 expects an Offset, 1 a NavArgumentBuilder, and any other value a
     * SemanticsPropertyReceiver; a mismatched value throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as Offset
                // The offset is ignored; the value is only read.
                a
            }

            1 -> {
                value as NavArgumentBuilder
                value.type = NavType.StringType
            }

            else -> {
                value as SemanticsPropertyReceiver
                // Marks the node as invisible to accessibility services.
                value.invisibleToUser()
            }
        }
    }
}

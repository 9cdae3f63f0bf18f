/*
 * Selects by kind one of four small UI callbacks. Kind 0 accepts an immutable typeface result and
 * does nothing with it. Kind 1 sets a navigation argument's type to string, and kind 2 builds a
 * TextDecoration from an int. Any kind above 2 marks a semantics node as invisible to the user.
 * Every kind except 2 returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Each kind selects one of the callbacks sharing this class.
class UiDispatchFunction1(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(
        p1: Any?,
    ): Any {
        return when (kind) {
            0 -> {
                // The cast only checks the argument's type; nothing else is done with it.
                p1 as TypefaceResult.Immutable
                Unit
            }

            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }

            // p1 must be an Int or the cast throws; the result is the new decoration itself rather
            // than Unit.
            2 -> TextDecoration(p1 as Int)

            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                Unit
            }
        }
    }
}

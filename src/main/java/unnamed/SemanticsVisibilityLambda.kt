/*
 * Applies a semantics block chosen by arity: 0 adds nothing, and any other value marks the element
 * invisible to the user.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

class SemanticsVisibilityLambda(val arity: Int) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    when (arity) {
      // Only clears the semantics
      0 -> {
      }
      else -> {
        receiver.invisibleToUser()
      }
    }
  }
}

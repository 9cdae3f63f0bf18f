/*
 * Type 0 clears a semantics receiver's content description; types 1 and 2 only cast their argument
 * and return Unit; any other code returns the argument cast to String, and a wrong argument type
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Shared body of several small lambdas, selected by [type]
class SemanticsLambda(private val type : Int) : (Any) -> Any {
  override fun invoke(obj : Any) : Any {
    return when (type) {
      0 -> {
        val receiver = obj as SemanticsPropertyReceiver
        receiver.contentDescription = ""
        Unit
      }
      1 -> {
        obj as String
        Unit
      }
      2 -> {
        obj as SemanticsPropertyReceiver
        Unit
      }
      else -> obj as String
    }
  }
}

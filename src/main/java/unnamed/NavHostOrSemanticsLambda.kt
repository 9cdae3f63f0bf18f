/*
 * Lambda whose argument depends on type: 0 expects a NavHostController, and any other value marks
 * a semantics receiver as invisible to the user.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.navigation.NavHostController

class NavHostOrSemanticsLambda(private val type: Int) : kotlin.jvm.functions.Function1<Any, Unit> {
  override fun invoke(argument: Any) {
    // An argument of the wrong class for the chosen branch throws ClassCastException.
    when (type) {
      0 -> (argument as NavHostController)
      else -> (argument as SemanticsPropertyReceiver).invisibleToUser()
    }
  }
}

/*
 * Sets the given Role on a semantics receiver, for use as a semantics block.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class SetRoleAction(
  val role: Role,
) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.role = role
  }
}

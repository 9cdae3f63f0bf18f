/*
 * Wraps a stored BackdropStack call as a (Composer, Int) function so it can be run again with the
 * arguments it captured. The file-wide suppression lets it call BackdropStack and
 * updateChangedFlags, which are internal to their libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.BackdropStack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

internal class BackdropStackContent(
  private val modifier: Modifier,
  private val backLayerContent: @Composable () -> Unit,
  private val constraintsMapper: (Constraints) -> Constraints,
  private val frontLayerContent: @Composable (Constraints, Float) -> Unit,
  private val changedFlags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedParam: Int) {
    // The incoming changedParam is ignored. The stored flags have their lowest bit set by the OR
    // with 1, then pass through updateChangedFlags before going to BackdropStack.
    val updateChangedFlags = updateChangedFlags(changedFlags or 1)
    BackdropStack(
      modifier, backLayerContent, constraintsMapper, frontLayerContent, composer,
      updateChangedFlags
    )
  }
}

package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.jvm.internal.Ref

/** Plays the long-press haptic, then passes the current element to [onLongPress]. */
class HapticLongPressAction(
  val hapticFeedback: HapticFeedback,
  val onLongPress: (Any?) -> Unit,
  val current: Ref.ObjectRef<Any?>
) : () -> Unit {
  /**
   * current.element is read at call time, so the latest element is passed, not the one at
   * construction.
   */
  override fun invoke() {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    onLongPress(current.element)
  }
}

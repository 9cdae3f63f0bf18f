/*
 * Reports one down and one matching up to a text drag observer for each gesture, ignoring moves in
 * between.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class TextDragCollector(private val observer: TextDragObserver) {
  suspend fun AwaitPointerEventScope.collect() {
    // A down is accepted even if it is already consumed, so the observer still sees presses that
    // other handlers claimed.
    awaitFirstDown(requireUnconsumed = false).also { down ->
      observer.onDown(down.position)
      var event = awaitPointerEvent()
      // Keep waiting while the first pointer is still pressed.
      while (event.changes.any { it.id == down.id && it.pressed }) event = awaitPointerEvent()
      // onUp fires once the first pointer lifts, even if other pointers are still down.
      observer.onUp()
    }
  }
}

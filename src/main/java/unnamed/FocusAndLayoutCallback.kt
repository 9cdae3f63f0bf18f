/*
 * A single-argument callback whose only effect is the cast that kind selects; every value it
 * computes is thrown away.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult

// Callback that does nothing; kind selects which argument type is expected.
class FocusAndLayoutCallback(
    val kind: Int
) : (Any?) -> Unit {
  override fun invoke(input: Any?) {
    when (this.kind) {
      0 -> {
        val result = input as TextLayoutResult?
        result
      }

      1 -> {
        val scope = input as Placeable.PlacementScope?
        scope
      }

      else -> {
        // Kinds 0 and 1 use nullable casts and accept null, but this cast is non-nullable, so a
        // null input throws here.
        val state = input as FocusState
        state.isFocused
      }
    }
  }
}

/*
 * Placement block for one measured child whose stacking order follows an observed state.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

// Размещает элемент в начале координат; значение состояния задаёт zIndex
class PlacementOffsetLambda(private val keyboardOffset: State<Int>, private val widthSpecified: Boolean, private val placeable: Placeable): (Placeable.PlacementScope) -> Unit{
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            // zIndex is the state value plus 5 when widthSpecified is set. A value of 2 gives 7
            // instead of 2, which draws the child above siblings with a lower zIndex.
            placeable.place(
                0,
                0,
                keyboardOffset.value.toFloat() + if (widthSpecified) 5f else 0f
            )
        }
    }
}

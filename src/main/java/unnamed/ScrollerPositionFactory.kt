/*
 * Rebuilds a text field scroller position from a two-item list: index 0 is the Float offset and
 * index 1 is a Boolean choosing vertical when true, so [12f, false] gives a horizontal position at
 * 12.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * Lambda for creating scroller positions
 */
class ScrollerPositionFactory : Function1<List<*>, TextFieldScrollerPosition> {

    override fun invoke(values: List<*>): TextFieldScrollerPosition {
        val orientation = if (values[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        val position = values[0] as Float
        return TextFieldScrollerPosition(orientation, position)
    }
}

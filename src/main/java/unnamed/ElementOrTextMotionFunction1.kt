/*
 * Maps one argument to a result chosen by i. Case 0 passes a pointer change to
 * Draggable2DElement.a. Case 1 returns a copy of a pager state with scrolling turned off. Any
 * other i builds TextMotion from a two-item list.
 */
package unnamed

import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.style.TextMotion

import com.urbanairship.android.layout.environment.State

class ElementOrTextMotionFunction1(private val i : Int) : (Any?) -> Any
{
    override fun invoke(p1: Any?) : Any   = when (i) {
        0 -> {
            Draggable2DElement.a(p1 as PointerInputChange)
        }
        1 -> {
            p1!! as State.Pager
            p1.copy(isScrollable = false)
        }
        else -> {
            p1!! as List<Any?>
            // The list must hold a Linearity at index 0 and a Boolean at index 1, or the casts
            // throw.
            TextMotion(p1[0] as TextMotion.Linearity, p1[1] as Boolean)
        }
    }

}

/*
 * Produces a value chosen by kind: a TextFieldScrollerPosition for an orientation, the third list
 * element as an Int, or Unit after calling a function.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import kotlin.jvm.functions.Function0

class ScrollerPositionSupplier(private val source: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> TextFieldScrollerPosition(source as Orientation)
            // A list with fewer than three elements throws.
            1 -> (source as List<*>)[2] as Int
            else -> {
                (source as Function0<*>)()
                kotlin.Unit
            }
        }
    }
}

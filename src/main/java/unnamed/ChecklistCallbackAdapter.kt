/*
 * Adapts one of two callbacks to a two-argument function chosen by type: type 0 forwards an id and
 * name to a string callback, any other type forwards the second argument as a drag offset.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

class ChecklistCallbackAdapter(
        private val callback: Any, private val type: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        when (type) {
            0 -> {
                val id = first as String
                val name = second as String
                // An empty name drops the call entirely.
                if (name.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST") (callback as Function2<String, String, Unit>).invoke(id, name)
                }
            }
            else -> {
                (callback as TextDragObserver).onDrag(second as Offset)
            }
        }
        return Unit
    }
}

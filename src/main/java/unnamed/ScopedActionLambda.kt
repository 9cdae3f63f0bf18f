/*
 * Dispatches on id, and the types of the two fields depend on it; a mismatch throws
 * ClassCastException. With id 0, a drag delta goes through the node's reverseIfNeeded and
 * toFloat(node.k) into dragBy. With id 1, the item's title and description become the content
 * description. Any other id calls the first function and then the second with the same argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.toFloat
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.Item

class ScopedActionLambda(
    private val id: Int,
    private val dragScope: Any?,
    private val suggestedOffset: Any?
) : (Any) -> Unit {
    override fun invoke(newFocus: Any) {
        when (id) {
            0 -> {
                val dragEvent = newFocus as DragEvent.DragDelta
                val node = suggestedOffset as DraggableNode
                (dragScope as DragScope).dragBy(
                    with(node) {
                        reverseIfNeeded(
                            dragEvent.delta
                        )
                    }.toFloat(node.k)
                )
            }

            1-> {
                // When the flag state is false, the description is set to an empty string.
                val item = dragScope as Item
                (newFocus as SemanticsPropertyReceiver).contentDescription = if ((suggestedOffset as MutableState<Boolean>).value) "${item.title} ${item.description}" else ""
            }

            else -> (dragScope as (Any) -> Unit).invoke(newFocus).let { (suggestedOffset as (Any) -> Unit).invoke(newFocus) }
        }
    }
}

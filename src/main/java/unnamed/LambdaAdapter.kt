/*
 * Adapts one of four unrelated callbacks to a single (Any) -> Any shape, with kind choosing how
 * target and value are cast and what is done with them. Each branch casts without checking, so a
 * target or value of the wrong type for its kind throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.animation.AnimationSearch

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem

internal class LambdaAdapter(private val target: Any?,private val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val search = target as AnimationSearch.AnimateContentSizeSearch
                val element = value as Modifier.Element
                var found = false
                // The match is on the exact runtime class name, so subclasses are not collected;
                // the returned flag tells the caller whether the element was added.
                if (element::class.java.name == "androidx.compose.animation.SizeAnimationModifierElement") {
                    search.animations.add(element)
                    found = true
                }
                return found
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                val visible = value as Boolean
                // Writing a MutableState invalidates any composition that reads it, so readers of
                // this flag update.
                state.value = visible
                return Unit
            }
            2 -> {
                val flightItem = target as LiveFlightUpdateResponseItem?
                val receiver = value as SemanticsPropertyReceiver
                // A null item and a null status both fall back to the On time text for the
                // accessibility description.
                val status = flightItem?.status ?: "On time"
                receiver.contentDescription = status
                return Unit
            }
            else -> {
                val node = target as ScrollableNode
                val coordinates = value as LayoutCoordinates
                // Any kind other than 0, 1 or 2 lands here and passes the new layout coordinates
                // to the node's contentInViewNode as changed focus bounds.
                node.contentInViewNode.onFocusBoundsChanged(coordinates)
                return Unit
            }
        }
    }
}

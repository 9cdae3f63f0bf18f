/*
 * Runs one of four actions chosen by kind: notifying an Airship ready callback, building a
 * Throwable from a cause through a constructor, setting a MutableState, or collecting prefetch
 * states while traversing nodes.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode
import com.urbanairship.Airship
import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class MultiActionFunction4(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                (target as Airship.OnReadyCallback).onAirshipReady(p0 as Airship)
                return kotlin.Unit
            }
            1 -> {
                val cause = p0 as Throwable
                // The constructor must take a message and a cause in that order, and the new
                // Throwable gets the cause's message, which may be null.
                return (target as Constructor<*>).newInstance(cause.message, cause) as Throwable
            }
            2 -> {
                (target as MutableState<Any?>).value = p0 as Boolean
                return kotlin.Unit
            }
            else -> {
                val refSet = target as Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>
                val that = p0 as TraversablePrefetchStateNode
                // The list is created on the first visited node, so the ref stays null if no node
                // is visited.
                val current = refSet.element
                if (current != null) {
                    current.add(that.prefetchState)
                } else {
                    refSet.element = mutableListOf(that.prefetchState)
                }
                // Skipping the subtree leaves prefetch states of nested nodes uncollected.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
    }
}

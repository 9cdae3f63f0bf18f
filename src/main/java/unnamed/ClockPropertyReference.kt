// The clock property of ComposeViewAdapter is internal to ui-tooling.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.PreviewAnimationClock

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes clock directly on the bound receiver; the constructor arguments pass unchanged
 * to the base reference.
 */
class ClockPropertyReference(
    r: Any?,
    o: Class<*>?,
    n: String,
    s: String,
    f: Int
) : MutablePropertyReference0Impl(r, o, n, s, f) {

    /**
     * A receiver that is not a ComposeViewAdapter makes the cast throw ClassCastException.
     */
    override fun get(): Any? {
        return (receiver as ComposeViewAdapter).clock
    }

    /**
     * The value must be a non-null PreviewAnimationClock, or the cast fails before anything is
     * assigned.
     */
    override fun set(value: Any?) {
        (receiver as ComposeViewAdapter).clock = value as PreviewAnimationClock
    }

}

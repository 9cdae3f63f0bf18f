/*
 * Runs one of two deferred actions chosen by mode. Mode 0 removes an observer from its Lifecycle,
 * and any other mode reports a close-icon event for the departure or destination field.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.util.Locale

class LifecycleCleanupAction(private val mode: Int, private val subject: Any, private val callback: Any) : () -> Any {

	override fun invoke(): Any {
		if (mode == 0) {
			(subject as Lifecycle).removeObserver(callback as LifecycleChannelObserver)
			return Unit
		}

		val b = subject as String
		val c = callback as (String) -> Unit
		// The match ignores case, so "From" or "FROM" also counts as departure.
		val s = b.lowercase(Locale.ROOT)
		if (s == "from") {
			c.invoke("close_icon_departure")
		} else {
			c.invoke("close_icon_destination")
		}
		return Unit
	}
}

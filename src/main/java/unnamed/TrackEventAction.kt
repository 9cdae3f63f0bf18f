/*
 * Deferred action picked by kind. Kind 0 tracks a custom event named by the captured string with
 * no properties. Any other kind runs the captured function.
 */
package unnamed

import com.urbanairship.analytics.CustomEvent

class TrackEventAction(private val it: Any, private val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> run {
            it as String
            CustomEvent.Builder(it)
                .build()
                .track()
            Unit
        }
        else -> run {
            it as Function0<Unit>
            it.invoke()
        }
    }
}

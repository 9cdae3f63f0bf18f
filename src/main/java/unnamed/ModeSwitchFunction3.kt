/*
 * Chooses one conversion by the constructor's mode: halve a Float, take a
 * SemanticsPropertyReceiver and return Unit, read a, read code, or call optString.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.urbanairship.automation.utils.RetryingQueue
import com.urbanairship.json.JsonValue

class ModeSwitchFunction3(private val mode: Int) : Function1<Any?, Any?> {
    /**
     * A mode outside 0..3, negative ones included, falls to the JsonValue branch.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> (p1 as Float) / 2.0f
        1 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        2 -> (p1 as RetryingQueue.a).a
        3 -> (p1 as DestinationLevelOne).code
        else -> (p1 as JsonValue).optString()
    }
}

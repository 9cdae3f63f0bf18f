/*
 * Dispatches on actionType among three small functions. Type 0 takes an Int and returns Float.NaN,
 * type 1 passes an install attribution event with the value 2 to Airship.onReady inside a
 * MultiActionCallback6, and any other type sets the content description to "Dismiss message". A
 * wrongly typed input throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.urbanairship.Airship
import com.urbanairship.analytics.InstallAttributionEvent

class SwitchableSemanticsFunction(private val actionType: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (actionType) {
            0 -> {
                // The index is only type-checked; the result is always NaN.
                input as Int
                Float.NaN
            }
            1 -> {
                val installEvent = input as InstallAttributionEvent
                Airship.onReady(MultiActionCallback6(installEvent, 2))
                Unit
            }
            else -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = "Dismiss message"
                Unit
            }
        }
    }
}

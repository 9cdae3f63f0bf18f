/*
 * One function object serving three unrelated callbacks, with caseId fixed at construction
 * choosing which branch every call takes.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

import com.urbanairship.Airship

import kotlin.time.Duration

class MiscDispatchLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val duration = value as Duration
            // Blocks for up to the given duration waiting for Airship to become ready, then yields
            // its push object, or null on timeout.
            if (Airship.waitForReadyBlocking(duration)) Airship.push else null
        }
        1 -> FontWeight(value as Int)
        else -> {
            // Any other caseId only casts the argument, which throws ClassCastException for a
            // non-TextFieldValue, and returns Unit.
            value as TextFieldValue
            Unit
        }
    }
}

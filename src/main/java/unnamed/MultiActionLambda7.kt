/*
 * Applies one of three actions to arg, chosen by branch: it commits a text buffer's composition,
 * maps a destination's list lazily, or only checks that arg is a Long.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer

import com.callarix.block_common_models.flight.resources.Destination

class MultiActionLambda7(val branch: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            0 -> {
                (arg as TextFieldBuffer).commitComposition()
                Unit
            }

            1 -> {
                val dest = arg as Destination
                // The returned sequence is lazy, so the mapping runs only when the caller iterates
                // it.
                dest.destinations.asSequence().map(SwitchedPredicateFunction(2))
            }

            else -> {
                // Fails for any arg that isn't a non-null Long; the value itself is discarded.
                arg as Long
                Unit
            }
        }
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Writes the received value into the captured [MutableState]:
 * a Boolean for kind 0, a String otherwise.
 */
class MutableStateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { // sets p1 as Boolean
            // The cast throws for null or for any value that is not a Boolean.
            state.value = p1 as Boolean
            Unit
        }
        else -> { // sets p1 as String
            // Null fails too, since the cast is to a non-null String.
            state.value = (p1 as String)
            Unit
        }
    }
}

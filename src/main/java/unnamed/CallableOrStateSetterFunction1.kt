/*
 * A one-argument function chosen by variant. 0 calls target as a Callable and returns its result;
 * any other value stores p1 into target as a boolean state and returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.Callable

class CallableOrStateSetterFunction1(val target: Any, val variant: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // variant selects which of the two actions this function performs
        return when (variant) {
            0 -> (target as Callable<*>).call()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // p1 must be a non-null Boolean, or the cast throws.
                state.value = p1 as Boolean
                Unit
            }
        }
    }
}

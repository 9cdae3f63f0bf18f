/*
 * Writes the incoming value into the shared MutableState. It is cast to String when sqInt is 0 and
 * to Boolean otherwise, so a mismatched value throws.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetter2(
    val state: MutableState<Any?>,
    val sqInt: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (sqInt) {
            0 -> state.value = value as String
            else -> state.value = value as Boolean
        }
    }
}

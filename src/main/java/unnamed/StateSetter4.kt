/*
 * Writes its argument into state, cast to Boolean in mode 0 and to String otherwise; a null or
 * other-typed argument throws at the cast.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetter4(
    val state: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val it = p1 as Boolean
                state.value = it
            }
            else -> {
                val it = p1 as String
                state.value = it
            }
        }
    }
}

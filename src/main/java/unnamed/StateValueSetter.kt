/*
 * Writes each received value into the shared state, cast to String for caseId 0 and to Boolean
 * otherwise, so a wrong type throws.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateValueSetter(val state: MutableState<Any?>, val caseId: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (caseId) {
            0 -> {
                state.value = value as String
            }
            else -> state.value = value as Boolean
        }
    }
}

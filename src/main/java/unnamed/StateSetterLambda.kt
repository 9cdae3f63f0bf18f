/*
 * Writes the argument into the shared state, cast to Boolean for case 0 and to String otherwise.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> state.value = p0 as Boolean
            else -> state.value = p0 as String
        }
    }
}

/*
 * Flips the shared expanded flag on every call, so false becomes true.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DatePickerToggleLambda(
    private val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}

/*
 * On each text change, stores the new text, resets the flag to false and clears the result to
 * null.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class FormStateUpdater(
    private val textState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val resultState: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(v: String) {
        textState.value = v
        flagState.value = false
        resultState.value = null
    }
}

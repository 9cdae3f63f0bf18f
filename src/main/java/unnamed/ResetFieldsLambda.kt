package unnamed

import androidx.compose.runtime.MutableState

/**
 * Text callback: stores the new text, clears the flag and resets the selection.
 *
 * Captured state:
 * - [textState] - MutableState<String> for text field content
 * - [flagState] - MutableState<Boolean> for a flag that is reset
 * - [selectedState] - MutableState<Any?> for selected option
 */
class ResetFieldsLambda(
    val textState: MutableState<String>,
    val flagState: MutableState<Boolean>,
    val selectedState: MutableState<Any?>
) : Function1<String, Unit> {

    /**
     * @param it New text value
     */
    override fun invoke(it: String) {
        // Component2 is each state's setter. This writes the new text, sets the flag to false and
        // clears the selection, in that order.
        textState.component2().invoke(it)
        flagState.component2().invoke(false)
        selectedState.component2().invoke(null)
    }
}

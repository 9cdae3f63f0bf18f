/*
 * Builds a text change handler that stores the new text, clears the flag and removes any error.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun TextFieldResetFunction(textState: MutableState<String>, flagState: MutableState<Boolean>, errorState: MutableState<Any?>) = { it: String ->
	textState.value = it
	flagState.value = false
	errorState.value = null
}

/*
 * Builds semantics for a field that can show an error. The content description is always set, and
 * a state description starting with "Error: " is added only while hasError is true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class ErrorStateSemanticsLambda(private val description: String, private val hasError: MutableState<Boolean>, private val errorText: State<CharSequence?>) : (
	SemanticsPropertyReceiver) -> Unit {

	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.contentDescription = description
		if (hasError.value) {
			val c = errorText
			val value = c.value
			// If the error text is null or empty, stateDescription stays unset even in the error
			// state.
			if (value != null && value.length != 0) {
				receiver.stateDescription = "Error: " + c.value
				return
			}
		}
	}
}

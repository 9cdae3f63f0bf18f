/*
 * Acts as one of three single-argument callbacks chosen by classId, each casting the captured
 * value and the argument to the types its branch needs. A classId paired with the wrong captured
 * value fails with ClassCastException at the first cast.
 */
package unnamed

import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

class ActionLambda3(val captured: Any?, val classId: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (classId) {
            // Sets the semantics content description to the captured string.
            0 -> {
                val description = captured as String
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = description
            }
            // Writes the substitution text into the captured state while substitution is shown,
            // otherwise the original text.
            1 -> {
                val mutableState = captured as MutableState<AnnotatedString>
                val value = arg as TextAnnotatedStringNode.TextSubstitutionValue
                mutableState.value = if (value.isShowingSubstitution) value.substitution else value.original
            }
            else -> {
                val secureTextFieldController = captured as SecureTextFieldController
                // Hides the revealed character once the field loses focus
                if (!(arg as FocusState).isFocused) {
                    secureTextFieldController.b.hide()
                }
            }
        }
    }
}

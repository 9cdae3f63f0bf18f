/*
 * A single lambda with two behaviours, chosen by descriptionMode. In mode 0 it writes a combined
 * content description and returns Unit. In any other mode it returns a copy of a form state whose
 * status and enabled flag may be overridden. The casts throw if the arguments do not match the
 * chosen mode.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.environment.ThomasFormStatus

class SemanticsDescriptionOrFormLambda(
    private val descriptionMode: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any?) -> Any {

    override fun invoke(first: Any?): Any {

        return when (descriptionMode) {
            0 -> {
                // description: first is a SemanticPropertyReceiver
                val receiver = first as SemanticsPropertyReceiver
                // Both texts must be non-null Strings. Given "Offer" and "Tap to open", the
                // description becomes "Offer. Tap to open".
                val leadingText = primary as String
                val trailingText = secondary as String
                receiver.contentDescription = "$leadingText. $trailingText"
                Unit
            }
            else -> {// input = State.Form
                val form = first as State.Form
                // A null or false value keeps the form's existing status; only true forces it to
                // SUBMITTED.
                val shouldSubmit = primary as Boolean?
                val enableFlag = secondary as Boolean?
                val submitted = if (shouldSubmit == true) {
                    ThomasFormStatus.SUBMITTED
                } else {
                    form.status
                }
                // A null flag keeps form.isEnabled. For example, primary null and secondary false
                // give the same status with isEnabled set to false.
                val enabled = enableFlag ?: form.isEnabled
                form.copy(status = submitted, isEnabled = enabled)
            }
        }
    }
}

/*
 * Semantics block that exposes a fixed string as the node's text and reports the node as a button
 * to accessibility services.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

class ButtonTextSemanticsLambda(
    val text: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The plain string is wrapped in an AnnotatedString with no styles or annotations.
        p1.text = AnnotatedString(text)
        p1.role = Role.Button
    }
}

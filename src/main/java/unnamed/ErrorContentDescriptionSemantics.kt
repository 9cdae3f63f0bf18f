/*
 * Semantics block that acts only while the error text is non-empty. It then makes the node a
 * polite live region and sets a description built from the prefix, the suffix and the error.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

/**
 * Announces the label together with the current error, if there is one.
 */
class ErrorContentDescriptionSemantics(
    private val errorState: MutableState<String>,
    private val prefix: String,
    private val suffix: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With an empty error nothing is set, so the node keeps whatever description it gets
        // elsewhere.
        if (errorState.value.isNotEmpty()) {
            semantics.liveRegion = LiveRegionMode.Polite
            val errorCode = errorState.value
            // Prefix "Email", suffix "field" and error "Required" give "Email field Error:
            // Required".
            semantics.contentDescription = prefix + " " + suffix + " Error: " + errorCode
        }
    }
}

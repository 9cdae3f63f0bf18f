/*
 * Semantics block that sets an accessibility description and an unlabelled click action. The
 * action runs actionRunner and returns true to report the click as handled.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class ContentDescriptionClickLambda(
    private val description: String,
    private val actionRunner: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p: SemanticsPropertyReceiver) {
        p.contentDescription = description
        p.onClick(null) {
            actionRunner()
            true
        }
    }
}

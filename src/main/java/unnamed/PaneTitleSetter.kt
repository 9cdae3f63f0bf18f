/*
 * Sets the stored string as the pane title of the semantics receiver it is applied to.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

class PaneTitleSetter(private val paneTitle: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.paneTitle = paneTitle
    }
}

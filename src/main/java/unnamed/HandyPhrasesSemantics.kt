/*
 * Gives the Handy Phrases header an accessibility description that combines its title with whether
 * the section is open or closed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class HandyPhrasesSemantics(
    private val expanded: MutableState<Boolean>,
    private val title: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The state is read on every run, so the description follows the current expanded value.
        val booleanValue = expanded.value
        val state = if (booleanValue) {
            " Handy Phrases, open"
        } else {
            " Handy Phrases, closed"
        }
        receiver.contentDescription = AnalyticsNameBuilder.concat(
            title,
            state
        )
    }
}

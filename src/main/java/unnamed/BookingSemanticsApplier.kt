package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

/**
 * Sets a Compose node's accessibility content description and selected state.
 */
class BookingSemanticsApplier(
    private val accessibilityTitle: String,
    private val accessibilityLabel: String,
    private val isSelected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // For example, label "Flight" with title "Outbound" gives "Flight, Outbound", and an empty
        // title gives just "Flight".
        val contentDescription = if (accessibilityTitle.isNotEmpty()) {
            "$accessibilityLabel, $accessibilityTitle"
        } else {
            accessibilityLabel
        }
        semantics.contentDescription = contentDescription
        semantics.selected = isSelected
    }
}

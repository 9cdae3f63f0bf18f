/*
 * Sets an accessibility description and the selected flag on a semantics receiver. The extra text
 * is appended after a comma only when it is non-empty.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

class SelectableDescriptionSemantics(
    val extraDescription: String,
    val baseDescription: String,
    val isSelected: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val extra = this.extraDescription
        // A base of "Card" with an extra of "Expired" gives "Card, Expired"; an empty extra leaves
        // just "Card".
        var joinedDescription = if ((extra.length <= 0)) this.baseDescription else this.baseDescription + ", " + extra
        semantics.contentDescription = joinedDescription
        semantics.selected = isSelected
    }
}

/*
 * Sets a filter item's accessibility description to prefix, a space, then its accessibility_text.
 * For example, prefix "Filter" with text "Price" gives "Filter Price".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.ui_smart_search.model.SearchFilterItemUIState

class SearchFilterSemanticsLambda(
	val prefix: String,
	val item: SearchFilterItemUIState
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.contentDescription = "$prefix ${item.accessibility_text}"
	}
}

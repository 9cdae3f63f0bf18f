/*
 * Builds an accessibility content description from the document title, number, name and suffix,
 * joined by single spaces with empty parts dropped; the title falls back to fallbackTitle when the
 * section or its title is null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocumentSemanticsFunction(private val travelDocSection: TravelDocumentSection?, private val fallbackTitle: String, private val numberState: MutableState<Any?>, private val nameState: MutableState<String?>, private val suffix: String) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		val title = travelDocSection?.travelDocTitle ?: fallbackTitle
		// A non-string number is rendered with toString, both in the emptiness check and in the
		// join.
		val number = numberState.value ?: ""
		val name = nameState.value ?: ""
		// A null number or name is left out with no extra space, e.g. "Passport 12 s".
		receiver.contentDescription = listOf(title, number, name, suffix)
			.filter { it.toString().isNotEmpty() }
			.joinToString(" ")
	}
}

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocumentSemanticsFunction(private val travelDocSection: TravelDocumentSection?, private val fallbackTitle: String, private val numberState: MutableState<Any?>, private val nameState: MutableState<String?>, private val suffix: String) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		val title = travelDocSection?.travelDocTitle ?: fallbackTitle
		val number = numberState.value
		// A null name becomes an empty string, but a null number prints as "null".
		val name = nameState.value ?: ""
		// For example, "Passport 12 X  s": the two spaces before the suffix are kept.
		receiver.contentDescription = "$title $number $name  $suffix"
	}
}

/*
 * Sets a semantics content description made of the document's display type label (or label when
 * that is null), a space and the current value of isHintEditing, e.g. "Passport true".
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocumentSemanticsLambda(val travelDocument: TravelDocumentSection?, val label : String, val isHintEditing: MutableState<*>) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.contentDescription = (travelDocument?.displayTypeLabel ?: label)+ " " + isHintEditing.value
  }
}

/*
 * Sets a node's accessibility description from the document title, or the fallback title when none
 * is available, followed by the count, the text and the suffix.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocContentDescription(private val travelDocument: TravelDocumentSection?,private val fallbackTitle: String,private val countState :MutableState<Any?>,private val textState :MutableState<String?>,private val suffix: String) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(it: SemanticsPropertyReceiver)  {
        // A null text prints as empty, but a null count prints "null". Two spaces precede the
        // suffix, e.g. "Passport 2 valid  edit".
        it.contentDescription = "${travelDocument?.travelDocTitle ?: fallbackTitle} ${countState.value} ${textState.value ?: ""}  $suffix"

    }
}
